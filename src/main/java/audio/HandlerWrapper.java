package audio;

import android.os.Handler;

/** The handler of the playback thread, with the audio session id in use on that thread. */
public class HandlerWrapper {
    public final Handler handler;
    /**
     * Written by AudioRunnable, which runs on this handler's thread.
     */
    public int sessionId;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
