package task;

import app.ui.controller.DialogController;
import com.tornerix.android.tv.ui.adapter.LiveAdapter;
import databinding.ListDialogBinding;
import databinding.RecyclerDialogBinding;

/** Runs after a dialog list's first layout: 10 focuses the current live source, 11 the first menu entry. */
public class PostTask implements Runnable {

    public final DialogController dialog;
    public final int type;

    public PostTask(DialogController dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void run() {
        // Any type other than 10 is handled as 11.
        if (type == 10) {
            // indexOf returns -1 when the current source is not listed; max turns that into the
            // top row.
            LiveAdapter adapter = (LiveAdapter) dialog.third;
            ((RecyclerDialogBinding) dialog.first).recyclerView.moveToPosition(Math.max(0, adapter.items.indexOf(adapter.current)));
        } else {
            ((ListDialogBinding) dialog.first).recycler.moveToPosition(0);
        }
    }
}
