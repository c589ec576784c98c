package store;

import android.content.SharedPreferences;
import android.net.Uri;

import com.tornerix.android.tv.App;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import setting.Setting;

/** File locations, the stored danmaku settings and the settings backups. */
public class Store {

    /** The local copy of a downloaded file. */
    public static File cacheFile(String url) {
        // The file is named by the URL's hash in hex, so two URLs with the same hash share one
        // file.
        return new File(new File(Setting.getCacheDir(), "jar"), Integer.toHexString(url.hashCode()) + ".jar");
    }

    public static void write(File file, byte[] data) throws IOException {
        file.getParentFile().mkdirs();
        // Removes the old file first, so the write starts from nothing.
        file.delete();
        Files.write(file.toPath(), data);
    }

    /** The file a {@code file://} URL names. */
    public static File localFile(String url) {
        // Keeps only the path part of the URL; the scheme and host are dropped.
        return new File(Uri.parse(url).getPath());
    }

    public static File dexDir() {
        File dir = new File(Setting.getCacheDir(), "dex");
        // Made on every call, so callers can write into it straight away.
        dir.mkdirs();
        return dir;
    }

    /** Percent, 0..100. */
    public static int getDanmuAlpha() {
        return Setting.prefs().getInt("danmu_alpha", 90);
    }

    public static float getDanmuSize() {
        return Setting.prefs().getFloat("danmu_size", 1.0f);
    }

    public static int getDanmuLine() {
        return Setting.prefs().getInt("danmu_line", 2);
    }

    /** Where the settings backups are: JSON files of the preferences. */
    public static File backupDir() {
        return new File(App.instance.getFilesDir(), "backup");
    }

    /** Puts the preferences of a backup back. */
    public static void restore(File backup) throws Exception {
        // A file that is not valid JSON throws here, before any preference is touched.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8));
        SharedPreferences.Editor editor = Setting.prefs().edit();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Other whole numbers go back as ints. Longs and fractions go back as floats, and
            // anything else as a string.
            Object value = json.get(key);
            // JSON writes the float danmu_size 2.0 as 2: it goes back as a float
            if (value instanceof Integer && !key.equals("danmu_size")) editor.putInt(key, (Integer) value);
            else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else if (value instanceof Number) editor.putFloat(key, ((Number) value).floatValue());
            else editor.putString(key, value.toString());
        }
        // Every key is saved together; apply writes to disk in the background.
        editor.apply();
    }
}
