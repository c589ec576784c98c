package app.drm;

import app.playback.events.PeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

/** A shared DRM listener list with a fixed window and period. */
public class DrmEventDispatcher {
    /**
     * May be shared with other dispatchers, so a listener added to the list is heard by each of
     * them.
     */
    public final CopyOnWriteArrayList<DrmEventListener> listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList<DrmEventListener> listeners, int windowIndex,
            PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void loadStopped(int state) {
        // Each method hands its event to every listener with this dispatcher's fixed window and
        // period; the copy-on-write list lets listeners change during the loop.
        for (DrmEventListener l : listeners) l.onLoadStopped(windowIndex, mediaPeriodId, state);
    }

    public void periodCreated() {
        for (DrmEventListener l : listeners) l.onMediaPeriodCreated(windowIndex, mediaPeriodId);
    }

    public void periodReleased() {
        for (DrmEventListener l : listeners) l.onMediaPeriodReleased(windowIndex, mediaPeriodId);
    }

    public void readingStarted() {
        for (DrmEventListener l : listeners) l.onReadingStarted(windowIndex, mediaPeriodId);
    }

    public void loadError(Exception error) {
        for (DrmEventListener l : listeners) l.onLoadError(windowIndex, mediaPeriodId, error);
    }
}
