package render;

import android.view.Surface;

import callback.SurfaceCallback;

/** The state of a video renderer's output. */
public class SurfaceController {
    /**
     * Final, so the same Output object lasts for the controller's life; only its surface changes.
     */
    public SurfaceCallback callback;
    public Surface surface;
    public final Output output = new Output();
    public boolean surfaceAttached;
    public int droppedCount;

    // Counts all dropped buffers.
    public void notifyState(int droppedInput, int droppedDecoded) {
        // Input and decoded drops add to one running total that this method never lowers.
        droppedCount += droppedInput + droppedDecoded;
    }

    /** The sink frames are rendered to. */
    public static class Output {
        public Surface surface;

        public void setOutputSurface(Surface surface) {
            this.surface = surface;
        }
    }
}
