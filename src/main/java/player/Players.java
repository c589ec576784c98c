package player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

import app.player.PlayerController;

/** The player of a screen: hands on to the platform's MediaPlayer. */
public class Players implements PlayerController {

    public String source;
    public Session session;
    public MediaPlayer media;

    /** Prepares url in the background; the listener hears when it is prepared, complete or failed, and when a seek completes. */
    public <T extends MediaPlayer.OnPreparedListener & MediaPlayer.OnCompletionListener
            & MediaPlayer.OnErrorListener & MediaPlayer.OnSeekCompleteListener>
            void play(Context context, String url, T listener) {
        source = url;
        // Each play makes a new Session and MediaPlayer, so the ones from a previous play are
        // replaced without release.
        session = new Session(context);
        media = new MediaPlayer();
        media.setOnPreparedListener(listener);
        media.setOnCompletionListener(listener);
        media.setOnErrorListener(listener);
        media.setOnSeekCompleteListener(listener);
        try {
            media.setDataSource(url);
            // prepareAsync returns at once. The listener's onPrepared says when playback can
            // start.
            media.prepareAsync();
        } catch (IOException e) {
            // A setDataSource failure reaches the listener through the same onError as later
            // playback errors.
            listener.onError(media, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void seekTo(long position) {
        // Milliseconds. The int cast truncates positions past about 24.8 days.
        media.seekTo((int) position);
    }

    public long getPosition() {
        return media.getCurrentPosition();
    }

    /** Drops the source, so nothing is left to play or seek. */
    public void reset() {
        source = null;
        // After reset the player needs a new source and preparation before it can play again.
        media.reset();
    }

    /** Frees the platform player. */
    public void stop() {
        // A released MediaPlayer cannot be used again, and seekTo or getPosition then fail.
        media.release();
    }
}
