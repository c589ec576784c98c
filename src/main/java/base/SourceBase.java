package base;

import java.util.Collections;
import java.util.List;

import cursor.CursorBase;
import link.LinkPair;
import request.Request;
import views.ViewTypes;

/** A media source: its type name, capability flags and search urls. */
public abstract class SourceBase {
    public final String type;
    /**
     * Capability flags kept as given; this class never reads them.
     */
    public final int caps;
    public final List searchUrls;

    protected SourceBase(String type, int caps, List searchUrls) {
        this.type = type;
        this.caps = caps;
        this.searchUrls = searchUrls;
    }

    /** The content countries the source supports; none by default. */
    public List getCountries() {
        // The shared empty list is immutable, so callers can't add to it.
        return Collections.emptyList();
    }

    public abstract CursorBase getResultType();

    public abstract Request createLoader(LinkPair link);

    public abstract ViewTypes getAdapterType();

    public abstract ViewTypes getBuilderType();
}
