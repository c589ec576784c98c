package session;

import android.content.Context;

import common.Holder;

/** Input of ActionRunnable 27: a context and the holder whose value is the playback thread's HandlerWrapper. */
public class AudioSessionTask {
    public final Context context;
    public final Holder holder;

    /**
     * Keeps the holder rather than its value, so later changes to the value are seen.
     */
    public AudioSessionTask(Context context, Holder holder) {
        this.context = context;
        this.holder = holder;
    }
}
