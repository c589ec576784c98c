package handler;

import input.InputRecord;
import media.DispatchTarget;
import session.SessionState;

/** One step of an event-handler chain; true when it consumed the event. */
public interface EventHandler {
    /**
     * Return true only when this step consumed the event.
     */
    boolean handle(InputRecord record, int code, DispatchTarget target, boolean flag, SessionState state);
}
