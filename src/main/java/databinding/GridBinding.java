package databinding;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.tv.ui.custom.CustomVerticalGridView;

/** A leanback grid over an adapter. */
public class GridBinding {
    public final CustomVerticalGridView recycler;

    public GridBinding(Context context, RecyclerView.Adapter<?> adapter) {
        // No layout manager is set, because VerticalGridView installs its own grid layout manager.
        recycler = new CustomVerticalGridView(context);
        recycler.setAdapter(adapter);
    }
}
