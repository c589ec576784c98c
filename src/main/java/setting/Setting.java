package setting;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornerix.android.tv.App;

import java.io.File;

/** The app's stored preferences. */
public class Setting {

    public static SharedPreferences prefs() {
        // Looked up from the app context on every call. The index getters below return 0 when
        // their key is unset.
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public static File getCacheDir() {
        // The system may clear this folder, so files in it can vanish.
        return App.context.getCacheDir();
    }

    public static int getCurrentIndex() {
        return prefs().getInt("current_index", 0);
    }

    public static int getSelectedIndex() {
        return prefs().getInt("selected_index", 0);
    }
}
