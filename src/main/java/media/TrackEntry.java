package media;

/** One track group entry. */
public class TrackEntry {
}
