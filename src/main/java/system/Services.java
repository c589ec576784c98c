package system;

import android.content.Context;
import android.media.AudioManager;

public class Services {

    public static AudioManager getAudioManager(Context context) {
        // For AUDIO_SERVICE the system service is an AudioManager, so the cast holds.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
