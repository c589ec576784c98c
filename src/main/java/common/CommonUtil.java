package common;

import com.tornerix.android.tv.App;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CommonUtil {

    public static void check(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    /** The text of the asset an {@code assets://path} URL names. */
    public static String readAsset(String path) {
        try (InputStream in = App.instance.getAssets().open(path.substring("assets://".length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset reads as empty text, not as an error.
            return "";
        }
    }
}
