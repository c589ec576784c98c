package app.playback.events;

import static org.junit.Assert.*;

import app.drm.DrmEventListener;
import app.media.TrackFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MediaSourceEventRelayTest {
    final List<String> heard = new ArrayList<>();
    final CompositeSource host = new CompositeSource();
    final PeriodId period = new PeriodId("p", 3);
    final LoadInfo info = new LoadInfo();
    /**
     * Start and end times are 100 and 200 ms.
     */
    final LoadData data = new LoadData(1, 2, new TrackFormat(), 3, "sel", 100, 200);
    LoadData last;

    class Recorder implements MediaEventListener, DrmEventListener {
        void h(String n, int w, PeriodId p, LoadData d) {
            heard.add(n + " " + w + " " + (p == null ? "-" : p.uid + "/" + p.windowSequence)
                    + (d == null ? "" : " " + d.startTimeMs + "-" + d.endTimeMs));
            last = d;
        }
        public void onLoadStarted(int w, PeriodId p, LoadInfo i, LoadData d, int r) { h("started" + r, w, p, d); }
        public void onLoadCompleted(int w, PeriodId p, LoadInfo i, LoadData d) { h("completed", w, p, d); }
        public void onLoadCanceled(int w, PeriodId p, LoadInfo i, LoadData d) { h("canceled", w, p, d); }
        public void onUpstreamDiscarded(int w, PeriodId p, LoadData d) { h("discarded", w, p, d); }
        public void onLoadErrorHandled(int w, PeriodId p, LoadInfo i, LoadData d, IOException e, boolean c) { h("handled" + c, w, p, d); }
        public void onDownstreamFormatChanged(int w, PeriodId p, LoadData d) { h("format", w, p, d); }
        public void onLoadStopped(int w, PeriodId p, int s) { h("stopped" + s, w, p, null); }
        public void onMediaPeriodCreated(int w, PeriodId p) { h("created", w, p, null); }
        public void onMediaPeriodReleased(int w, PeriodId p) { h("released", w, p, null); }
        public void onReadingStarted(int w, PeriodId p) { h("reading", w, p, null); }
        public void onLoadError(int w, PeriodId p, Exception e) { h("error", w, p, null); }
    }

    MediaSourceEventRelay child(String key, long off) {
        // Child events reach the host with the window shifted by 4 and times shifted by off.
        MediaSourceEventRelay relay = host.addChild(key, 4, off);
        host.children.get(key).periods.add(period);
        Recorder r = new Recorder();
        host.eventDispatcher.listeners.add(r);
        host.drmDispatcher.listeners.add(r);
        return relay;
    }

    @Test
    public void hostHearsChildEventsInHostTerms() {
        MediaSourceEventRelay relay = child("b", 1000);
        relay.onLoadStarted(1, period, info, data, 2);
        // Same window and period as the previous event, so neither dispatcher is rebuilt.
        assertEquals(0, rebuilt(relay, () -> relay.onLoadCompleted(1, period, info, data)));
        relay.onLoadCanceled(1, period, info, data);
        relay.onUpstreamDiscarded(1, period, data);
        relay.onLoadErrorHandled(1, period, info, data, new IOException(), true);
        relay.onDownstreamFormatChanged(1, period, data);
        relay.onLoadStopped(1, period, 7);
        relay.onMediaPeriodCreated(1, period);
        relay.onMediaPeriodReleased(1, period);
        relay.onReadingStarted(1, period);
        relay.onLoadError(1, period, new Exception());
        // Window 1 plus 4 gives 5, the uid gains the child key as [b, p], and 100-200 shifted by
        // 1000 gives 1100-1200.
        String h = " 5 [b, p]/3";
        String t = h + " 1100-1200";
        assertEquals(List.of("started2" + t, "completed" + t, "canceled" + t, "discarded" + t, "handledtrue" + t,
                "format" + t, "stopped7" + h, "created" + h, "released" + h, "reading" + h, "error" + h), heard);
    }

    @Test
    public void equalTimesKeepLoadData() {
        // With offset 1000 a copy is made with new times but all other fields kept.
        child("b", 1000).onDownstreamFormatChanged(0, period, data);
        LoadData d = last;
        assertEquals(List.of(1, 2, data.trackFormat, 3, "sel"),
                List.of(d.dataType, d.trackType, d.trackFormat, d.selectionReason, d.selectionData));
        // With offset 0 the original object passes through.
        child("a", 0).onDownstreamFormatChanged(0, period, data);
        assertSame(data, last);
    }

    @Test
    public void eventOfUnknownPeriodIsDropped() {
        MediaSourceEventRelay relay = child("b", 0);
        // An event whose uid or windowSequence the child does not know is dropped without
        // rebuilding anything.
        assertEquals(0, rebuilt(relay, () -> relay.onLoadStarted(1, new PeriodId("q", 3), info, data, 0)));
        relay.onReadingStarted(1, new PeriodId("p", 4));
        assertTrue(heard.isEmpty());
    }

    static int rebuilt(MediaSourceEventRelay r, Runnable event) {
        Object e = r.listeners, d = r.drmListeners;
        event.run();
        // Counts which of the two dispatcher references changed during the event, from 0 to 2.
        return (e != r.listeners ? 1 : 0) + (d != r.drmListeners ? 1 : 0);
    }

    @Test
    public void newWindowOrPeriodRebuildsDispatchers() {
        MediaSourceEventRelay relay = child("b", 0);
        PeriodId other = new PeriodId("o", 3);
        host.children.get("b").periods.add(other);
        // The first event settles window 1; a new window or a new period then rebuilds both
        // dispatchers.
        relay.onMediaPeriodCreated(1, period);
        assertEquals(2, rebuilt(relay, () -> relay.onMediaPeriodCreated(2, period)));
        assertEquals(2, rebuilt(relay, () -> relay.onLoadCompleted(2, other, info, data)));
        // Window 2 plus 4 gives 6, and period o maps to [b, o].
        assertEquals("completed 6 [b, o]/3 100-200", heard.get(2));
    }

    @Test
    public void nullPeriodStillMapsWindow() {
        MediaSourceEventRelay relay = child("b", 0);
        // A null period still has its window shifted, 2 to 6.
        relay.onLoadError(2, null, new Exception());
        relay.onDownstreamFormatChanged(2, null, data);
        assertEquals(List.of("error 6 -", "format 6 - 100-200"), heard);
        // onUpstreamDiscarded throws when the period is null.
        assertThrows(NullPointerException.class, () -> relay.onUpstreamDiscarded(2, null, data));
    }
}
