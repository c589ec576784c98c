package cancel;

/** Called when a cancellation signal fires. */
public interface CancelListener {

    /**
     * Takes no arguments; a listener that needs details must keep its own state.
     */
    void onCancel();
}
