package app.locale;

import android.app.Activity;

/** Applies the app's chosen language to each screen. (Issue 5 gives it its work.) */
public class LocaleController {

    public void apply(Activity activity) {
    }
}
