package source;

/** A segment's URI. */
public class UriRange {
    public final String uri;

    /**
     * The URI is kept exactly as given, without parsing.
     */
    public UriRange(String uri) {
        this.uri = uri;
    }
}
