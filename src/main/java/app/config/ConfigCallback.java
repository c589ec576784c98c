package app.config;

/** Told when a configuration choice is made. */
public interface ConfigCallback {
    /**
     * True when the choice was confirmed.
     */
    void onConfigChanged(boolean confirmed);
}
