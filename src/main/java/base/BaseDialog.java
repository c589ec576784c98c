package base;

import android.app.Dialog;
import android.content.Context;

import com.tornerix.android.tv.ui.adapter.ItemAdapter;
import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

import app.task.ActionRunnable;
import callback.DialogCallback;
import databinding.ListBinding;

/** The app's dialog; {@code shown} is posted each time it shows. */
public class BaseDialog extends Dialog {
    public Runnable shown;

    public BaseDialog(Context context) {
        super(context);
    }

    /** Makes a list of the adapter's items the content; once shown it scrolls by ActionRunnable {@code action}. */
    protected CustomRecyclerView setList(ItemAdapter<?> adapter, int action) {
        CustomRecyclerView recycler = new ListBinding(getContext(), adapter).recycler;
        setContentView(recycler);
        // Replaces any earlier shown runnable; the scroll then runs each time the dialog starts.
        shown = new ActionRunnable(new DialogCallback(this, adapter), action);
        return recycler;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posting defers the runnable until after onStart returns; with no list set, nothing is
        // posted.
        if (shown != null) getWindow().getDecorView().post(shown);
    }
}
