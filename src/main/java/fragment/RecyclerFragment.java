package fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListBinding;

/** A fragment with a vertical list over its adapter. */
public abstract class RecyclerFragment<A extends RecyclerView.Adapter<?>> extends ShownFragment {
    public final A adapter;
    public ListBinding binding;

    protected RecyclerFragment(int action, A adapter) {
        super(action);
        this.adapter = adapter;
    }

    @Override
    protected View bind(Context context) {
        // A new ListBinding is made on every onCreateView, while the adapter and its items outlive
        // each view.
        binding = new ListBinding(context, adapter);
        return binding.recycler;
    }
}
