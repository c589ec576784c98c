package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import internal.NullMarker;

/** A single value swapped atomically; a null value is stored as NullMarker.NULL. */
public class StateCell {
    public static final AtomicReferenceFieldUpdater<StateCell, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "state");
    private volatile Object state;

    public StateCell(Object initial) {
        // Storing null as NullMarker.NULL keeps the stored state from ever being a raw null.
        state = initial == null ? NullMarker.NULL : initial;
    }

    // Swaps only while the stored object is still the expected one.
    public boolean updateState(Object expected, Object newState) {
        // The comparison is by identity, not equals. Pass the exact stored object as expected, and
        // pass NullMarker.NULL for a stored null.
        return stateUpdater.compareAndSet(this, expected, newState == null ? NullMarker.NULL : newState);
    }
}
