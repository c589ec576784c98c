package transition;

import android.os.SystemClock;

import event.StateEvent;

import java.util.ArrayList;

/** Sends events to its listeners. */
public class Transition {
    public final Listeners listener = new Listeners();

    public TransitionState getState() {
        // elapsedRealtime keeps counting during deep sleep and ignores changes to the wall clock.
        return new TransitionState(SystemClock.elapsedRealtime());
    }

    public void dispatch(TransitionState state, int code, StateEvent event) {
        // Each listener gets the event in list order.
        for (TransitionListener l : listener) event.send(l);
    }

    /** The listener set; complete, it lets all listeners go. */
    public static class Listeners extends ArrayList<TransitionListener> {
        public void onComplete() {
            // Clearing drops every listener, so none hears a later dispatch.
            clear();
        }
    }
}
