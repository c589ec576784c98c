package dispatch;

import media.DispatchTarget;
import session.SessionState;

/** Pairs a session's state with the target its events are for. */
public class DispatchContext {
    public SessionState state;
    public DispatchTarget target;

    public DispatchContext(SessionState state, DispatchTarget target) {
        this.state = state;
        this.target = target;
    }
}
