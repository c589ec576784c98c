package app.source;

import app.playback.events.MediaEventListener;
import app.playback.events.PeriodId;
import app.util.ValueConsumer;

import java.util.concurrent.CopyOnWriteArrayList;

/** A shared listener list with a fixed window and period, handing each event to every listener. */
public class MediaEventDispatcher {
    /**
     * May be shared with other dispatchers, so a listener added to one is heard through all of
     * them.
     */
    public final CopyOnWriteArrayList<MediaEventListener> listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public MediaEventDispatcher(CopyOnWriteArrayList<MediaEventListener> listeners, int windowIndex,
            PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatch(ValueConsumer event) {
        // The copy-on-write list lets listeners change during delivery; the loop sees the list as
        // it was when it began.
        for (MediaEventListener listener : listeners) event.accept(listener);
    }
}
