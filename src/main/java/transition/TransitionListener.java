package transition;

public interface TransitionListener {
    /**
     * Gets the state, which carries the time it was taken.
     */
    void onEnd(TransitionState state);
}
