package app.media;

/** The set of player commands available. */
public class CommandSet {
}
