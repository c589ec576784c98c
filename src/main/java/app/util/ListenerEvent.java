package app.util;

/** One event that a listener set delivers to each listener. */
public interface ListenerEvent {
    /**
     * The listener comes as Object; each event casts it to the type it needs.
     */
    void invoke(Object listener);
}
