package transition;

/** The time a state was taken, sent with an event. */
public class TransitionState {
    /**
     * Milliseconds of elapsedRealtime when built by Transition.getState.
     */
    public final long time;

    public TransitionState(long time) {
        this.time = time;
    }
}
