package bandcamp;

import base.SourceBase;
import link.LinkPair;
import request.Request;

/** Loads a radio show from a bandcamp.com/?show=N link. */
public class ShowRequest extends Request {
    public ShowRequest(SourceBase source, LinkPair link, int mode) {
        // Passes only the source and link on to Request.
        super(source, link);
    }
}
