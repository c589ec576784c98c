package timing;

/** Keeps a delay in milliseconds. */
public class DelayTracker {
    public final long delayMs;

    /**
     * The delay cannot change after construction.
     */
    public DelayTracker(long delayMs) {
        this.delayMs = delayMs;
    }
}
