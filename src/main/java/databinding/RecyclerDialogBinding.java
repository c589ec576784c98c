package databinding;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

/** Binds a dialog whose root is the recycler itself. */
public class RecyclerDialogBinding {

    public final CustomRecyclerView recyclerView;

    /**
     * Only recyclerView is kept, and rootView and type are not stored.
     */
    public RecyclerDialogBinding(CustomRecyclerView rootView, CustomRecyclerView recyclerView, int type) {
        this.recyclerView = recyclerView;
    }
}
