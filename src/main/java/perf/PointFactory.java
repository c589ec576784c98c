package perf;

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;

/** The performance point an AVC decoder must cover. */
public class PointFactory {

    private static PerformancePoint point;

    /** H.264 at 1280x720 and 60 frames a second. */
    public static void reset() {
        // A new point on each call. getPoint returns null until reset has run once.
        point = new PerformancePoint(1280, 720, 60);
    }

    public static PerformancePoint getPoint() {
        return point;
    }
}
