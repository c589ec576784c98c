package audio;

import common.Holder;

/** Runs on the playback thread; action 0 hands it the new audio session id. */
public class AudioRunnable implements Runnable {
    private final Holder holder;
    private final int sessionId;
    private final int action;

    public AudioRunnable(Holder holder, Integer sessionId, int action) {
        this.holder = holder;
        // A null sessionId throws NullPointerException when unboxed.
        this.sessionId = sessionId;
        this.action = action;
    }

    @Override
    public void run() {
        // Other actions do nothing; for action 0, holder.value must be a HandlerWrapper.
        if (action == 0) ((HandlerWrapper) holder.value).sessionId = sessionId;
    }
}
