package app.playback.events;

import app.drm.DrmEventDispatcher;
import app.source.MediaEventDispatcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A source built from child sources, kept by key. It maps a child's window index, period id and
 * media times into its own terms. Listeners added to its dispatchers hear every child's events.
 */
public class CompositeSource {
    /**
     * Window 0 and no period; child events are mapped before they reach these listeners.
     */
    public final MediaEventDispatcher eventDispatcher = new MediaEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final HashMap<Object, Child> children = new HashMap<>();

    public static class Child {
        /** The host window of the child's window 0. */
        public final int firstWindowIndex;
        /** Where the child's media time 0 lies in the host's media time. */
        public final long offsetMs;
        /** The child's periods that the host has created; events of any other are dropped. */
        public final HashSet<PeriodId> periods = new HashSet<>();

        public Child(int firstWindowIndex, long offsetMs) {
            this.firstWindowIndex = firstWindowIndex;
            this.offsetMs = offsetMs;
        }
    }

    /** Adds a child and returns the relay its events go to. */
    public MediaSourceEventRelay addChild(Object key, int firstWindowIndex, long offsetMs) {
        // Reusing a key replaces that child and drops the periods it had recorded.
        children.put(key, new Child(firstWindowIndex, offsetMs));
        return new MediaSourceEventRelay(this, key);
    }

    public MediaEventDispatcher createEventDispatcher(PeriodId mediaPeriodId) {
        // Shares the host's listeners, so any listener added to eventDispatcher hears this
        // dispatcher too; the window is always 0.
        return new MediaEventDispatcher(eventDispatcher.listeners, 0, mediaPeriodId);
    }

    public int mapWindowIndex(int childWindowIndex, Object childKey) {
        // Example: a child starting at host window 3 maps its window 2 to 5. An unknown key throws
        // NullPointerException.
        return children.get(childKey).firstWindowIndex + childWindowIndex;
    }

    /** The host's id of a child period, or null when the host doesn't know that period. */
    public PeriodId mapPeriodId(Object childKey, PeriodId childPeriodId) {
        if (!children.get(childKey).periods.contains(childPeriodId)) return null;
        // The key is paired with the child's uid, so equal uids from different children stay
        // distinct.
        return new PeriodId(List.of(childKey, childPeriodId.uid), childPeriodId.windowSequence);
    }

    public long adjustMediaTime(Object childKey, long mediaTimeMs, PeriodId mediaPeriodId) {
        // Example: offset 5000 turns child time 1200 into 6200; the period id plays no part.
        return mediaTimeMs + children.get(childKey).offsetMs;
    }
}
