package audio;

import android.media.AudioAttributes;

/** Builder calls that exist from API 29. */
public class AudioBuilderApi29 {

    public static void applyCapturePolicy(AudioAttributes.Builder builder) {
        // Lets any app capture this audio; the call needs API 29.
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
