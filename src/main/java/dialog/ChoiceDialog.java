package dialog;

import android.content.Context;

import com.tornerix.android.tv.ui.adapter.OptionAdapter;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import java.util.ArrayList;

/** A single-choice list that scrolls when shown: to the chosen option (7) or to Registry.options' current one (10). */
public class ChoiceDialog extends base.BaseDialog {
    public final CustomRecyclerView recycler;

    /**
     * action goes to setList unchanged and picks where the list scrolls when shown.
     */
    public ChoiceDialog(Context context, ArrayList<?> options, int chosen, int action) {
        super(context);
        OptionAdapter adapter = new OptionAdapter(options);
        adapter.position = chosen;
        recycler = setList(adapter, action);
    }
}
