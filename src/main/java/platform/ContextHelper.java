package platform;

import android.content.Context;

/** Wraps an Android Context. */
public class ContextHelper {
    public final Context context;
    public final boolean flag;

    public ContextHelper(Context context, boolean flag) {
        // The context is held as given, for as long as this object lives.
        this.context = context;
        this.flag = flag;
    }
}
