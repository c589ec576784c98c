package app.playback.events;

import app.source.MediaEventDispatcher;
import app.util.ValueConsumer;

import java.io.IOException;

/**
 * Hands one load error to a listener with the dispatcher's window and period; wasCanceled is
 * passed on as given.
 */
public class LoadErrorTask implements ValueConsumer {
    public final MediaEventDispatcher dispatcher;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorTask(MediaEventDispatcher dispatcher, LoadInfo loadInfo, LoadData loadData, IOException error,
            boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The value must be a MediaEventListener, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onLoadErrorHandled(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo,
                loadData, error, wasCanceled);
    }
}
