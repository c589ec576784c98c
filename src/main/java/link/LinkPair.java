package link;

/** One link: its full url and its id. */
public class LinkPair {
    public final String url;
    public final String value;

    public LinkPair(String url, String value) {
        // Both parts are stored as given. value is not derived from url here.
        this.url = url;
        this.value = value;
    }
}
