package select;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.adapter.SelectViewHolder;

import databinding.AdapterSelectBinding;
import dialog.SelectDialog;

import java.util.List;

/** The rows of a select dialog, one number each. */
public class SelectAdapter extends RecyclerView.Adapter<SelectViewHolder> {

    public final SelectDialog listener;
    public final List<Integer> items;

    public SelectAdapter(SelectDialog listener, List<Integer> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own inflated binding and a reference back to this adapter.
        return new SelectViewHolder(this, new AdapterSelectBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * The row's root is a TextView showing the number as text, so 15 shows as "15".
     */
    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        ((TextView) holder.binding.root).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // One row per number, so an empty list shows no rows.
        return items.size();
    }
}
