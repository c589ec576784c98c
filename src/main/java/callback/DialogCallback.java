package callback;

import com.tornerix.android.tv.ui.adapter.ItemAdapter;

import base.BaseDialog;

/** Links a list or choice dialog's rows back to the dialog and its adapter. */
public class DialogCallback {
    public final BaseDialog dialog;
    public final ItemAdapter<?> adapter;

    /**
     * Holds the dialog and adapter that BaseDialog.setList's scroll runnable works with.
     */
    public DialogCallback(BaseDialog dialog, ItemAdapter<?> adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }
}
