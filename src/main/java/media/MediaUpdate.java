package media;

/** A change of the video output's size. */
public class MediaUpdate {
}
