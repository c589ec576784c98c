package fragment;

import com.tornerix.android.tv.ui.adapter.OptionAdapter;

import java.util.ArrayList;

/** A selection list, opening on the selected row. */
public class SelectFragment extends RecyclerFragment<OptionAdapter> {

    public SelectFragment(ArrayList<?> items, int selected) {
        super(13, new OptionAdapter(items));
        // Set once super() has stored the adapter. selected is the row the list opens on.
        adapter.position = selected;
    }
}
