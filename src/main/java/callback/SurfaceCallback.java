package callback;

/** Wakes the renderer when a frame of its video output is available. */
public interface SurfaceCallback {
    /**
     * Carries no frame or argument, so any frame state lives with the implementer.
     */
    void onRelease();
}
