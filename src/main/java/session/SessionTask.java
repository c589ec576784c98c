package session;

import player.Players;

/** Input of ActionRunnable 26: while the session is active its controller is told to stop playing. */
public class SessionTask {
    public final State state;
    public final Owner owner;

    public SessionTask(State state, Owner owner) {
        this.state = state;
        this.owner = owner;
    }

    public static class State {
        /**
         * True while the session is active.
         */
        public boolean active;
    }

    public static class Owner {
        public final Controller controller;

        public Owner(Players player) {
            // Each owner builds its own controller for the player.
            controller = new Controller(player);
        }
    }

    /** The controller of a player: pauses or starts its media. */
    public static class Controller {
        public final Players player;

        public Controller(Players player) {
            this.player = player;
        }

        /**
         * Only playWhenReady decides: true starts the media and false pauses it.
         */
        public void update(int reason, boolean playWhenReady) {
            if (playWhenReady) {
                player.media.start();
            } else {
                player.media.pause();
            }
        }
    }
}
