package event;

import transition.TransitionListener;
import transition.TransitionState;

/** An event sent to each listener of a Transition; id 12 tells of its end. */
public class StateEvent {
    public final TransitionState state;
    public final int id;

    public StateEvent(TransitionState state, int id) {
        this.state = state;
        this.id = id;
    }

    public void send(TransitionListener listener) {
        // Any other id sends nothing to the listener.
        if (id == 12) listener.onEnd(state);
    }
}
