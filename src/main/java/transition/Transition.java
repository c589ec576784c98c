package transition;

import android.os.SystemClock;
import android.util.SparseArray;

import event.StateEvent;

import java.util.ArrayList;

/** Sends events to its listeners; the state sent last with each event code is kept. */
public class Transition {
    public final Listeners listener = new Listeners();
    public final SparseArray<TransitionState> states = new SparseArray<>();

    public TransitionState getState() {
        return new TransitionState(SystemClock.elapsedRealtime());
    }

    public void dispatch(TransitionState state, int code, StateEvent event) {
        states.put(code, state);
        for (TransitionListener l : listener) event.send(l);
    }

    /** The listener set; complete, it lets all listeners go. */
    public static class Listeners extends ArrayList<TransitionListener> {
        public void onComplete() {
            clear();
        }
    }
}
