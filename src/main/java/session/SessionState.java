package session;

import app.playback.events.HandlerRegistry;
import media.ByteReader;

/** The state the handlers of one session share. */
public class SessionState {
    public HandlerRegistry handlerRegistry;
    /**
     * One cursor per session, shared by all of its handlers.
     */
    public final ByteReader cursor = new ByteReader();

    public SessionState(HandlerRegistry handlerRegistry) {
        this.handlerRegistry = handlerRegistry;
    }
}
