/*
 * Sits between one child source of a CompositeSource, identified by sessionKey, and the host's
 * shared listener lists, re-emitting each media and DRM event in the host's coordinates. Every
 * callback first calls updateSessionState, which maps the child's window index and period id into
 * the host and swaps in dispatchers bound to the mapped values. If the period cannot be mapped,
 * the event is dropped. Media load events then have their time range converted by remapEvent
 * before being dispatched as task objects, while DRM events go to drmListeners.
 */
package app.playback.events;

import app.drm.DrmEventDispatcher;
import app.drm.DrmEventListener;
import app.source.MediaEventDispatcher;

import j$.util.Objects;

import java.io.IOException;

public final class MediaSourceEventRelay implements MediaEventListener, DrmEventListener {

    /**
     * Opaque key identifying this child to the host, passed on every mapping and time-adjustment
     * call.
     */
    public final Object sessionKey;
    public final CompositeSource host;
    /**
     * Both dispatchers are replaced, never mutated here, so after an accepted event they carry
     * that event's mapped window and period.
     */
    public MediaEventDispatcher listeners;
    public DrmEventDispatcher drmListeners;

    public MediaSourceEventRelay(CompositeSource host, Object sessionKey) {
        this.host = host;
        this.listeners = host.createEventDispatcher(null);
        // The initial DRM dispatcher has window 0 and no period; the first event with other
        // coordinates replaces it.
        this.drmListeners =
                new DrmEventDispatcher(host.drmDispatcher.listeners, 0, null);
        this.sessionKey = sessionKey;
    }

    @Override
    public void onLoadStarted(
        int windowIndex,
        PeriodId mediaPeriodId,
        LoadInfo loadInfo,
        LoadData loadData,
        int retryCount) {
        // A false result means a non-null period the host could not map, and the event is then
        // discarded silently.
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            listeners.dispatch(
                    new LoadStartedTask(
                        listeners,
                        loadInfo,
                        remapEvent(loadData, mediaPeriodId),
                        retryCount));
        }
    }

    @Override
    public void onLoadStopped(int windowIndex, PeriodId mediaPeriodId, int state) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            // The DRM callbacks pass only their extra data, because window and period come from
            // the dispatcher that updateSessionState has just rebound.
            drmListeners.loadStopped(state);
        }
    }

    @Override
    public void onLoadCompleted(
        int windowIndex,
        PeriodId mediaPeriodId,
        LoadInfo loadInfo,
        LoadData loadData) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            // The trailing 1 is the only difference from the task built in onLoadCanceled, which
            // passes 0.
            listeners.dispatch(
                    new LoadEventTask(
                            listeners,
                            loadInfo,
                            remapEvent(loadData, mediaPeriodId),
                            1));
        }
    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, PeriodId mediaPeriodId) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            drmListeners.periodCreated();
        }
    }

    @Override
    public void onLoadCanceled(
        int windowIndex,
        PeriodId mediaPeriodId,
        LoadInfo loadInfo,
        LoadData loadData) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            listeners.dispatch(
                    new LoadEventTask(
                            listeners,
                            loadInfo,
                            remapEvent(loadData, mediaPeriodId),
                            0));
        }
    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, PeriodId mediaPeriodId) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            drmListeners.periodReleased();
        }
    }

    @Override
    public void onReadingStarted(int windowIndex, PeriodId mediaPeriodId) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            drmListeners.readingStarted();
        }
    }

    @Override
    public void onLoadError(
            int windowIndex, PeriodId mediaPeriodId, Exception error) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            drmListeners.loadError(error);
        }
    }

    @Override
    public void onUpstreamDiscarded(
            int windowIndex, PeriodId mediaPeriodId, LoadData loadData) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            // Uses the dispatcher's mapped period instead of the raw one, and requireNonNull means
            // an upstream-discard event with a null period throws NullPointerException rather than
            // dispatching.
            listeners.dispatch(
                    new UpstreamDiscardedTask(
                            listeners,
                            Objects.requireNonNull(listeners.mediaPeriodId),
                            remapEvent(loadData, mediaPeriodId),
                            0));
        }
    }

    @Override
    public void onLoadErrorHandled(
            int windowIndex,
            PeriodId mediaPeriodId,
            LoadInfo loadInfo,
            LoadData loadData,
            IOException error,
            boolean wasCanceled) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            listeners.dispatch(
                    new LoadErrorTask(
                            listeners,
                            loadInfo,
                            remapEvent(loadData, mediaPeriodId),
                            error,
                            wasCanceled));
        }
    }

    @Override
    public void onDownstreamFormatChanged(
        int windowIndex, PeriodId mediaPeriodId, LoadData loadData) {
        if (updateSessionState(windowIndex, mediaPeriodId)) {
            // The dispatcher itself is the target so that DispatchTask.accept can read its window
            // index and period id; accept ignores the 0 type.
            listeners.dispatch(
                    new DispatchTask(
                            listeners, remapEvent(loadData, mediaPeriodId), 0));
        }
    }

    /**
     * Converts the load's start and end times through the host for this child and period. When
     * neither time changes, the original LoadData is returned, so no new object is built. Example:
     * if the host shifts times by 1000 ms, start 0 and end 5000 become 1000 and 6000 in a new
     * LoadData with every other field copied.
     */
    public LoadData remapEvent(
        LoadData loadData, PeriodId mediaPeriodId) {
        long windowStartTimeMs =
                host.adjustMediaTime(sessionKey, loadData.startTimeMs, mediaPeriodId);
        long windowEndTimeMs =
                host.adjustMediaTime(sessionKey, loadData.endTimeMs, mediaPeriodId);
        if (windowStartTimeMs == loadData.startTimeMs
                && windowEndTimeMs == loadData.endTimeMs) {
            return loadData;
        }
        return new LoadData(
                loadData.dataType,
                loadData.trackType,
                loadData.trackFormat,
                loadData.selectionReason,
                loadData.selectionData,
                windowStartTimeMs,
                windowEndTimeMs);
    }

    public boolean updateSessionState(int windowIndex, PeriodId mediaPeriodId) {
        // A null period is allowed and stays null, marking an event that concerns a window rather
        // than a period.
        PeriodId mediaPeriodIdInPlaylist = null;
        if (mediaPeriodId != null) {
            mediaPeriodIdInPlaylist =
                    host.mapPeriodId(sessionKey, mediaPeriodId);
            if (mediaPeriodIdInPlaylist == null) {
                // Media period not found. Ignore event.
                return false;
            }
        }
        int windowIndexInPlaylist =
                host.mapWindowIndex(windowIndex, sessionKey);
        // Comparing both coordinates means a new dispatcher is built only when they change, so
        // consecutive events for the same period reuse one instance, and the listener list comes
        // from the host so all children share it.
        if (listeners.windowIndex != windowIndexInPlaylist
                || !Objects.equals(listeners.mediaPeriodId, mediaPeriodIdInPlaylist)) {
            listeners =
                    new MediaEventDispatcher(
                        host.eventDispatcher.listeners,
                        windowIndexInPlaylist,
                        mediaPeriodIdInPlaylist);
        }
        // The DRM dispatcher is compared on its own fields, since its starting coordinates are set
        // separately from the media dispatcher's.
        if (drmListeners.windowIndex
                        != windowIndexInPlaylist
                || !Objects.equals(drmListeners.mediaPeriodId, mediaPeriodIdInPlaylist)) {
            drmListeners =
                    new DrmEventDispatcher(
                        host.drmDispatcher.listeners,
                        windowIndexInPlaylist,
                        mediaPeriodIdInPlaylist);
        }
        return true;
    }
}
