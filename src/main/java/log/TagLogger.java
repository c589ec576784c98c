package log;

import android.util.Log;

/** Logs under one tag. */
public class TagLogger {

    public final String tag;
    public final int type;

    public TagLogger(String tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    public static void info(TagLogger logger, String message) {
        Log.i(logger.tag, message);
    }
}
