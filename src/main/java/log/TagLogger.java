package log;

import android.util.Log;

/** Logs under one tag. */
public class TagLogger {

    public final String tag;

    public TagLogger(String tag, int type) {
        this.tag = tag;
    }

    public static void info(TagLogger logger, String message) {
        // Logs at info level under the logger's tag.
        Log.i(logger.tag, message);
    }
}
