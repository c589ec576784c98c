package app.playback.events;

import app.source.MediaEventDispatcher;
import app.util.ValueConsumer;

/** A completed load (kind 1) or a canceled one (kind 0). */
public class LoadEventTask implements ValueConsumer {
    public final MediaEventDispatcher dispatcher;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final int kind;

    public LoadEventTask(MediaEventDispatcher dispatcher, LoadInfo loadInfo, LoadData loadData, int kind) {
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Throws ClassCastException if the value isn't a MediaEventListener.
        MediaEventListener listener = (MediaEventListener) value;
        // Any kind other than 1 is reported as canceled, not only kind 0.
        if (kind == 1) {
            listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData);
        } else {
            listener.onLoadCanceled(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData);
        }
    }
}
