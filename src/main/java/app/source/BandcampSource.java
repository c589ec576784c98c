/*
 * Serves three source variants from one class, selected by kind: 0 is a country-based regional
 * source, 1 handles bandcamp.com links, and any other value is a fallback. Each override switches
 * on kind to pick the matching countries, result type, loader, adapter type and builder type.
 * Because kind is fixed at construction, these choices always agree with each other for one
 * instance.
 */
package app.source;

import bandcamp.PathRequest;
import bandcamp.ShowRequest;

import keys.DefaultRequest;
import keys.KeyUtils;

import views.ViewTypes;

import regional.RegionalResults;
import regional.RegionalViews;

import bandcamptypes.BandcampResults;
import bandcamptypes.BandcampViews;

import fallback.FallbackResults;
import fallback.FallbackViews;

import cursor.CursorBase;

import request.Request;

import loader.CountryRequest;

import country.Country;

import link.LinkPair;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

import base.SourceBase;

public final class BandcampSource extends SourceBase {
    /**
     * 0 means regional, 1 means bandcamp.com links, and any other value means fallback; the
     * constructor sets it once.
     */
    public final int kind;

    public BandcampSource(String type, int caps, int kind, List searchUrls) {
        super(type, caps, searchUrls);
        this.kind = kind;
    }

    @Override
    public List getCountries() {
        // Kind 0 returns a fixed list of nine countries built from these codes; every other kind
        // uses the list from SourceBase.
        switch (kind) {
            case 0:
                String[] codes = {"AU", "CA", "DE", "FR", "GB", "IE", "NL", "NZ", "US"};
                ArrayList list = new ArrayList<>();
                // The result cannot be modified by callers.
                for (int i = 0; i < codes.length; i++) {
                    list.add(new Country(codes[i]));
                }
                return DesugarCollections.unmodifiableList(list);
            default:
                return super.getCountries();
        }
    }

    @Override
    public final CursorBase getResultType() {
        switch (kind) {
            case 0:
                return RegionalResults.resultType;
            case 1:
                return BandcampResults.resultType;
            default:
                return FallbackResults.resultType;
        }
    }

    @Override
    public final Request createLoader(LinkPair url) {
        switch (kind) {
            case 0:
                CountryRequest countryRequest = new CountryRequest(this, url);
                // Only the regional variant marks its loader as localized.
                countryRequest.localized = true;
                return countryRequest;
            case 1:
                String lowerUrl = url.url.toLowerCase();
                return lowerUrl.matches("https?://bandcamp\\.com/\\?show=\\d+") ?
                        new ShowRequest(this, url, 0) :
                        new PathRequest(this, url, 0);
            default:
                String value = url.value;
                Request request;
                // find() succeeds if the key pattern occurs anywhere in the value, not only if the
                // whole value matches. In that case the value gets a mode-1 PathRequest with its
                // state cleared, an empty path and no extras; otherwise it gets a DefaultRequest.
                if (KeyUtils.PATTERN.matcher(value).find()) {
                    PathRequest pathRequest = new PathRequest(this, url, 1);
                    request = pathRequest;
                    pathRequest.state = null;
                    pathRequest.path = "";
                    pathRequest.extras = null;
                } else {
                    request = new DefaultRequest(this, url);
                }
                return request;
        }
    }

    @Override
    public final ViewTypes getAdapterType() {
        switch (kind) {
            case 0:
                return RegionalViews.adapterType;
            case 1:
                return BandcampViews.adapterType;
            default:
                // The fallback is the only variant with no adapter type, though it still supplies
                // a builder type below.
                return null;
        }
    }

    @Override
    public final ViewTypes getBuilderType() {
        switch (kind) {
            case 0:
                return RegionalViews.builderType;
            case 1:
                return BandcampViews.builderType;
            default:
                return FallbackViews.builderType;
        }
    }
}
