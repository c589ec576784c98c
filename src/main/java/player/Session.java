package player;

import android.content.Context;
import android.media.session.MediaSession;

/** The media session of a player: it tells the system that the app is playing. */
public class Session {

    public final MediaSession media;

    public Session(Context context) {
        media = new MediaSession(context, "player");
        // Active from construction until release.
        media.setActive(true);
    }

    public void release() {
        media.release();
    }
}
