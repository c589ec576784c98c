package builder;

import android.content.Context;
import android.view.View;

import dialog.AppDialog;

/** Builds an AppDialog showing one content view. */
public class DialogBuilder {

    public Context context;
    public View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AppDialog create() {
        // Each call makes a new dialog; if setView wasn't called, the view passed is null.
        return new AppDialog(context, view);
    }
}
