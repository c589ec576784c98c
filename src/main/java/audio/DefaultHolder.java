package audio;

import android.media.LoudnessCodecController;

/**
 * Only a static factory; the call needs the platform level that added LoudnessCodecController.
 */
public final class DefaultHolder {

    // A loudness controller for the audio session; the listener runs on the platform's thread.
    public static LoudnessCodecController create(int audioSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(audioSessionId, Runnable::run, listener);
    }
}
