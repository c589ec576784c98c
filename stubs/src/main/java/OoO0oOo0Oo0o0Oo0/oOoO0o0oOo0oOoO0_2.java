// Stands in for a list library's scrambled adapter data observable, which no registry serves: it
// tells the real adapter's observers of removed rows.
package OoO0oOo0Oo0o0Oo0;

import androidx.recyclerview.widget.RecyclerView;

public class oOoO0o0oOo0oOoO0_2 {

    public final RecyclerView.Adapter<?> adapter;

    public oOoO0o0oOo0oOoO0_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void oOoO0o0oOo0oO0Oo(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
