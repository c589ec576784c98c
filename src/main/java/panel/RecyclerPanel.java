package panel;

import android.content.Context;
import android.view.ViewGroup;

import com.tornerix.android.tv.ui.adapter.ItemAdapter;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import app.task.ActionRunnable;
import common.Holder;
import config.Registry;
import databinding.ListBinding;

/** A panel listing Registry.selection; shown, it scrolls to the current item. */
public class RecyclerPanel {
    public final CustomRecyclerView recycler;

    public RecyclerPanel(Context context) {
        // getItems() is read once, when the panel is built.
        recycler = new ListBinding(context, new ItemAdapter<>(Registry.selection.getItems())).recycler;
    }

    public void show(ViewGroup parent) {
        parent.addView(recycler);
        Holder holder = new Holder();
        holder.value = this;
        // Action 14 reaches the panel through the Holder. It is posted after addView so it runs
        // once the list is attached, on every show.
        recycler.post(new ActionRunnable(holder, 14));
    }
}
