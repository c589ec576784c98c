package player;

/** The media session of a player. (Issue 6 gives it its work.) */
public class Session {

    public void release() {
    }
}
