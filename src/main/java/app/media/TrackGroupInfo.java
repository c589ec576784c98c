package app.media;

/** The tracks now in play. */
public class TrackGroupInfo {
}
