package app.task;

import android.util.SparseArray;

import app.analytics.EventSnapshot;
import app.media.EventFlags;

public class PoolConfig {

    public final int count;
    public final boolean flag;
    public EventFlags flags;
    public SparseArray<EventSnapshot> eventTimes;

    public PoolConfig(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    /** One listener round's event flags with the snapshot of each event. */
    public PoolConfig(EventFlags flags, SparseArray<EventSnapshot> eventTimes) {
        // In this form count is always 0 and flag always false.
        this(0, false);
        this.flags = flags;
        // A clone, so later changes to the caller's array don't reach this config.
        this.eventTimes = eventTimes.clone();
    }
}
