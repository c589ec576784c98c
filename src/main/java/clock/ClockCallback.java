package clock;

/** Called on each clock tick, before the clock's views change. */
public interface ClockCallback {
    /**
     * Runs before the views change, so it still sees the previous display.
     */
    void onTick();
}
