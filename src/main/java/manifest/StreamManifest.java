package manifest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A parsed streaming manifest: the root element's attributes and each stream element's. */
public class StreamManifest {
    public final Map<String, String> attributes;
    /**
     * One attribute map per StreamIndex element, in document order.
     */
    public final List<Map<String, String>> streams = new ArrayList<>();

    public StreamManifest(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
