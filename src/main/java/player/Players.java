package player;

/** The player of a screen. (Issue 6 gives it its work.) */
public class Players {

    public String source;
    public Session session;

    public void seekTo(long position) {
    }

    public long getPosition() {
        return 0;
    }

    public void reset() {
    }

    public void stop() {
    }
}
