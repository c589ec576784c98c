package session;

/** Input of ActionRunnable 26: while the session is active its controller is told to stop playing. */
public class SessionTask {
    public final State state;
    public final Owner owner;

    public SessionTask(State state, Owner owner) {
        this.state = state;
        this.owner = owner;
    }

    public static class State {
        public boolean active;
    }

    public static class Owner {
        public final Controller controller = new Controller();
    }

    /** Whether playback goes on once ready, and the reason of the last change. */
    public static class Controller {
        public boolean playWhenReady = true;
        public int reason;

        public void update(int reason, boolean playWhenReady) {
            this.reason = reason;
            this.playWhenReady = playWhenReady;
        }
    }
}
