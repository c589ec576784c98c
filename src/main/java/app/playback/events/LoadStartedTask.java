package app.playback.events;

import app.source.MediaEventDispatcher;
import app.util.ValueConsumer;

/**
 * Tells a listener a load started, with the dispatcher's window and period; retryCount is passed
 * on as given.
 */
public class LoadStartedTask implements ValueConsumer {
    public final MediaEventDispatcher dispatcher;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final int retryCount;

    public LoadStartedTask(MediaEventDispatcher dispatcher, LoadInfo loadInfo, LoadData loadData, int retryCount) {
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.retryCount = retryCount;
    }

    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData, retryCount);
    }
}
