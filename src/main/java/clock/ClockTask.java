package clock;

import time.Clock;

/** The tick of one Clock (ActionRunnable 22). */
public class ClockTask {
    /**
     * Final, so a task stays bound to the one clock it was made with.
     */
    public final Clock clock;

    public ClockTask(Clock clock) {
        this.clock = clock;
    }
}
