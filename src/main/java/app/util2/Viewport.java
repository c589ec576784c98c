package app.util2;

import androidx.recyclerview.widget.RecyclerView;

/** The whole list: its item count. */
public class Viewport {

    public final RecyclerView.LayoutManager manager;

    public Viewport(RecyclerView.LayoutManager manager) {
        this.manager = manager;
    }

    public int getSize() {
        // Every item of the adapter, laid out or not.
        return manager.getItemCount();
    }
}
