package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import views.ViewFinder;

/** Binds a list dialog: a LinearLayout holding the recycler @id/recycler. */
public class ListDialogBinding {

    public final LinearLayout rootView;
    public final CustomRecyclerView recycler;

    /**
     * type is accepted but not stored.
     */
    public ListDialogBinding(LinearLayout rootView, CustomRecyclerView recycler, int type) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    public static ListDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_language, null, false);
        // When the layout lacks @id/recycler, this fails at once with the resource name instead of
        // giving a null later.
        CustomRecyclerView recycler = (CustomRecyclerView) ViewFinder.findChildById(view, R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycler));
        }
        // The layout root must be a LinearLayout, or this cast throws.
        return new ListDialogBinding((LinearLayout) view, recycler, 3);
    }
}
