package app.drm;

import app.playback.events.PeriodId;

/** DRM session events of a period. */
public interface DrmEventListener {
    /**
     * The period id can be null, as with the composite's own dispatcher.
     */
    void onLoadStopped(int windowIndex, PeriodId mediaPeriodId, int state);

    void onMediaPeriodCreated(int windowIndex, PeriodId mediaPeriodId);

    void onMediaPeriodReleased(int windowIndex, PeriodId mediaPeriodId);

    void onReadingStarted(int windowIndex, PeriodId mediaPeriodId);

    void onLoadError(int windowIndex, PeriodId mediaPeriodId, Exception error);
}
