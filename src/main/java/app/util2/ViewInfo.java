package app.util2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The laid-out children of a list. */
public class ViewInfo {

    public final RecyclerView.LayoutManager manager;

    public ViewInfo(RecyclerView.LayoutManager manager) {
        this.manager = manager;
    }

    /**
     * Counts only the laid-out children, not every item of the adapter.
     */
    public int getCount() {
        return manager.getChildCount();
    }

    /** The item position of a laid-out child. */
    public static int getStart(View view) {
        // The layout position, which can differ from the adapter position while changes are
        // pending.
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
