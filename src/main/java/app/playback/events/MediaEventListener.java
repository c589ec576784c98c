package app.playback.events;

import java.io.IOException;

/** Load events of a media source, each for a window and an optional period. */
public interface MediaEventListener {
    /**
     * Window and period come from the dispatcher; the period is null for a dispatcher made without
     * one.
     */
    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData, int retryCount);

    void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData);

    /**
     * The only event that comes without a LoadInfo.
     */
    void onUpstreamDiscarded(int windowIndex, PeriodId mediaPeriodId, LoadData loadData);

    void onLoadErrorHandled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData,
            IOException error, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, PeriodId mediaPeriodId, LoadData loadData);
}
