package request;

import base.SourceBase;
import link.LinkPair;

/** A loader for one link of a source. */
public abstract class Request {
    public final SourceBase source;
    public final LinkPair link;

    /**
     * The source and link stay fixed for the request's life.
     */
    protected Request(SourceBase source, LinkPair link) {
        this.source = source;
        this.link = link;
    }
}
