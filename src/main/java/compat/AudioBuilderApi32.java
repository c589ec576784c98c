package compat;

import android.media.AudioAttributes;

/** Builder calls that exist from API 32. */
public class AudioBuilderApi32 {

    /**
     * These builder methods exist only from API 32, so callers must check the level first.
     */
    public static void applySpatialBehavior(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    public static void applySpatialFlags(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
