package input;

/** The record of one input event being dispatched. */
public class InputRecord {
    public int position;
    /**
     * Both fields stay zero until the dispatcher sets them.
     */
    public int flags;
}
