package app.playback.events;

import java.util.Objects;

/** Identifies one media period: the period's uid and the sequence number of its window. */
public class PeriodId {
    public final Object uid;
    public final long windowSequence;

    public PeriodId(Object uid, long windowSequence) {
        this.uid = uid;
        this.windowSequence = windowSequence;
    }

    /**
     * Equal uid and window sequence mean the same period, which lets ids serve as HashSet keys.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodId)) return false;
        PeriodId other = (PeriodId) o;
        return Objects.equals(uid, other.uid) && windowSequence == other.windowSequence;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal ids hash alike.
        return Objects.hash(uid, windowSequence);
    }
}
