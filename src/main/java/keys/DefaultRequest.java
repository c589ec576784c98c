package keys;

import base.SourceBase;
import link.LinkPair;
import request.Request;

/** Loads an ordinary (not live) item. */
public class DefaultRequest extends Request {

    public DefaultRequest(SourceBase source, LinkPair link) {
        // Adds no state of its own, so everything comes from Request.
        super(source, link);
    }
}
