package app.util;

/**
 * The event tasks cast the value they get to MediaEventListener.
 */
public interface ValueConsumer {
    void accept(Object value);
}
