package app.analytics;

import android.util.SparseArray;

/** Collects analytics events for its listeners. */
public class PlaybackCollector {
    /** The snapshot of each event of the current round, by event flag. */
    public final SparseArray<EventSnapshot> eventTimes = new SparseArray<>();
}
