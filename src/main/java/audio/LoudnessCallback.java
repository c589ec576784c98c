package audio;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import app.download.FileDownloader;

// Passes the platform's loudness parameters through the updater the owner keeps in its url field.
public final class LoudnessCallback implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

    public final FileDownloader owner;

    public LoudnessCallback(FileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle parameters) {
        // owner.url must hold a LoudnessUpdater, or the cast throws; LoudnessUpdater.DEFAULT
        // returns the parameters unchanged.
        return ((LoudnessUpdater) owner.url).update(parameters);
    }
}
