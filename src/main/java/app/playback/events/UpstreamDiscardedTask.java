package app.playback.events;

import app.source.MediaEventDispatcher;
import app.util.ValueConsumer;

public class UpstreamDiscardedTask implements ValueConsumer {
    public final MediaEventDispatcher dispatcher;
    public final PeriodId mediaPeriodId;
    public final LoadData loadData;

    public UpstreamDiscardedTask(MediaEventDispatcher dispatcher, PeriodId mediaPeriodId, LoadData loadData, int kind) {
        this.dispatcher = dispatcher;
        this.mediaPeriodId = mediaPeriodId;
        this.loadData = loadData;
    }

    /**
     * Uses its own period id rather than the dispatcher's, with the dispatcher's window index.
     */
    @Override
    public void accept(Object listener) {
        ((MediaEventListener) listener).onUpstreamDiscarded(dispatcher.windowIndex, mediaPeriodId, loadData);
    }
}
