package support;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class DummyPlayerSupport {

    /** Makes the context's resources resolve in the given locale. */
    public static void applyLocale(Context context, Locale locale) {
        Resources res = context.getResources();
        // Works on a copy, so the live configuration is not changed before the update.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Changes this Resources object in place, so strings looked up later resolve in the new
        // locale.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
