package resource;

/** Takes back a value no longer in use. */
public interface ReleaseListener {

    /**
     * Gets the key with the value, so the value can be filed back under that key.
     */
    void onReleased(ValueKey key, ActiveValue value);
}
