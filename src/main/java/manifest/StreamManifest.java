package manifest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A parsed streaming manifest: the root element's attributes and each stream element's. */
public class StreamManifest {
    public final String baseUri;
    public final Map<String, String> attributes;
    public final List<Map<String, String>> streams = new ArrayList<>();

    public StreamManifest(String baseUri, Map<String, String> attributes) {
        this.baseUri = baseUri;
        this.attributes = attributes;
    }
}
