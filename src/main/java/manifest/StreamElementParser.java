package manifest;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import media.ParseFailure;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parses a streaming manifest document from a pull parser. */
public class StreamElementParser {
    public StreamElementParser(String baseUri) {
    }

    // Reads to the end of the document, so a fault anywhere in it is reported.
    public Object parse(XmlPullParser parser) throws XmlPullParserException, ParseFailure {
        StreamManifest manifest = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // The first start tag is the root, whatever its name, and its attributes become
                // the manifest's.
                if (manifest == null) {
                    manifest = new StreamManifest(attributes(parser));
                } else if (parser.getDepth() == 2 && "StreamIndex".equals(parser.getName())) {
                    manifest.streams.add(attributes(parser));
                }
            }
        } catch (IOException e) {
            // An I/O fault means the data could not be read, not that it is malformed, hence
            // false.
            throw new ParseFailure("Could not read the manifest", e, false);
        }
        if (manifest == null) {
            // A document with no element at all counts as malformed.
            throw ParseFailure.malformedManifest("No root element", null);
        }
        return manifest;
    }

    static Map<String, String> attributes(XmlPullParser parser) {
        // LinkedHashMap keeps attributes in document order.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            map.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return map;
    }
}
