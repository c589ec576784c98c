package format;

/** Builds a CodecHolder. */
public class MediaFormatHelper {

    /**
     * Read once by the CodecHolder constructor. A null here is copied as null.
     */
    public String mime;
}
