package action;

import android.content.Context;
import android.widget.FrameLayout;

import com.tornerix.android.tv.App;

import app.task.ActionRunnable;
import floating.FloatDialog;

/** The content of a popup; it is shown once, in a floating dialog. */
public class PopupView extends FrameLayout {
    public FloatDialog dialog;
    /**
     * Built once per view, so every show call posts this same runnable again.
     */
    public final Runnable pendingTask = new ActionRunnable(new PopupTask(this), 20);

    public PopupView(Context context) {
        super(context);
    }

    /**
     * The delay goes to App.post as given.
     */
    public void show(long delay) {
        App.post(pendingTask, delay);
    }
}
