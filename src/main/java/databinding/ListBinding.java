package databinding;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

/** A vertical list over an adapter. */
public class ListBinding {
    public final CustomRecyclerView recycler;

    public ListBinding(Context context, RecyclerView.Adapter<?> adapter) {
        recycler = new CustomRecyclerView(context);
        // A RecyclerView lays out nothing without a layout manager, and this one stacks items
        // vertically.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
    }
}
