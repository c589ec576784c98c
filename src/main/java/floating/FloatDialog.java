package floating;

import com.tornerix.android.tv.App;

import action.PopupView;
import base.BaseDialog;

/** A dialog over the activity in front, holding a popup view. */
public class FloatDialog {
    public final BaseDialog dialog;

    public FloatDialog(PopupView view) {
        // Whichever activity App.instance holds at this moment becomes the dialog's context.
        dialog = new BaseDialog(App.instance.activity);
        dialog.setContentView(view);
    }
}
