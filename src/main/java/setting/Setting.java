package setting;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornerix.android.tv.App;

import java.io.File;

/** The app's stored preferences. */
public class Setting {

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public static File getCacheDir() {
        return App.context.getCacheDir();
    }
}
