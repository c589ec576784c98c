package app.player;

/** The player that analytics events refer to. */
public interface PlayerController {
}
