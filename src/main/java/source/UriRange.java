package source;

/** A URI with a byte range. */
public class UriRange {
    public final String uri;
    public final long start;
    public final long length;

    public UriRange(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
