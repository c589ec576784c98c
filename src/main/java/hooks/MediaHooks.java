package hooks;

import media.MediaUpdate;

/** Listener of a video output: frame available, first frame rendered, frame dropped, size changed. */
public interface MediaHooks {
    void release();

    void clearSurface();

    void onSurfaceDestroyed();

    /**
     * Called with each new size of the video output.
     */
    void onLayoutChanged(MediaUpdate update);
}
