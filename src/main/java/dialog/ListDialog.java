package dialog;

import android.content.Context;

import com.tornerix.android.tv.ui.adapter.ItemAdapter;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import java.util.ArrayList;

/** A dialog with a list that scrolls when shown: to the saved current (12) or selected (9) index, or to the top (11). */
public class ListDialog extends base.BaseDialog {
    public final CustomRecyclerView recycler;

    public ListDialog(Context context, ArrayList<?> items, int action) {
        super(context);
        // action goes to setList as is, and 12, 9 and 11 choose the scroll target named above.
        recycler = setList(new ItemAdapter<>(items), action);
    }
}
