package app.player;

/** The player's statistics (decoder counters). */
public class PlayerStats {
}
