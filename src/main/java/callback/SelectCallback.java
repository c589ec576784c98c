package callback;

/** Receives the number the user picked in a select dialog. */
public interface SelectCallback {

    /**
     * The number arrives as a boxed Integer, so the type alone does not rule out null.
     */
    void onSelect(Integer item);
}
