package loader;

import base.SourceBase;
import link.LinkPair;
import request.Request;

/** Loads the item of a link; localized asks for the user's country and language. */
public class CountryRequest extends Request {
    /**
     * Starts false, so a plain request asks for no country or language.
     */
    public boolean localized;

    public CountryRequest(SourceBase source, LinkPair link) {
        super(source, link);
    }
}
