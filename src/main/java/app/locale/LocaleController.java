package app.locale;

import android.app.Activity;

/** Applies the app's chosen language to each screen. */
public class LocaleController {
    public final LocaleSource localeSource = new LocaleSource();

    public void apply(Activity activity) {
        // A new action for each call, so nothing carries over between screens.
        new ActivityLocaleAction(this, 0).invoke(activity);
    }
}
