package app.media;

/** The format of one track. */
public class TrackFormat {
}
