package bandcamp;

import base.SourceBase;
import link.LinkPair;
import request.Request;

/** Loads the item of a page link (mode 0) or a live id (mode 1). */
public class PathRequest extends Request {
    public Object state;
    public String path;
    public Object extras;

    public PathRequest(SourceBase source, LinkPair link, int mode) {
        super(source, link);
        // The path starts out as the link's url; other code may change it later.
        this.path = link.url;
    }
}
