package app.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bandcamp.PathRequest;
import bandcamp.ShowRequest;
import bandcamptypes.BandcampResults;
import bandcamptypes.BandcampViews;
import country.Country;
import fallback.FallbackResults;
import fallback.FallbackViews;
import keys.DefaultRequest;
import link.LinkPair;
import loader.CountryRequest;
import regional.RegionalResults;
import regional.RegionalViews;

import org.junit.Test;

import java.util.List;

public class BandcampSourceTest {

    @Test
    public void kindZeroListsNineReadOnlyCountriesAndLoadsLocalized() {
        // Kind 0 ignores the link list. It lists its countries sorted by code in a list that
        // rejects additions.
        BandcampSource source = new BandcampSource("sc", 3, 0, List.of());
        List countries = source.getCountries();
        StringBuilder codes = new StringBuilder();
        for (Object c : countries) codes.append(((Country) c).code).append(' ');
        assertEquals("AU CA DE FR GB IE NL NZ US ", codes.toString());
        assertThrows(UnsupportedOperationException.class, () -> countries.add(new Country("IT")));
        LinkPair link = new LinkPair("https://x/track", "track");
        // Kind 0 always gives a localized country loader that holds the same source and link
        // instances it was given.
        CountryRequest request = (CountryRequest) source.createLoader(link);
        assertTrue(request.localized);
        assertSame(source, request.source);
        assertSame(link, request.link);
        assertSame(RegionalResults.resultType, source.getResultType());
        assertSame(RegionalViews.adapterType, source.getAdapterType());
        assertSame(RegionalViews.builderType, source.getBuilderType());
    }

    @Test
    public void kindOneTellsShowsFromPages() {
        BandcampSource source = new BandcampSource("bc", 1, 1, List.of("https://bandcamp.com/search"));
        assertTrue(source.getCountries().isEmpty());
        assertTrue(source.createLoader(new LinkPair("HTTPS://Bandcamp.com/?show=42", "42")) instanceof ShowRequest);
        PathRequest page = (PathRequest) source.createLoader(new LinkPair("https://a.bandcamp.com/album/b", "b"));
        assertEquals("https://a.bandcamp.com/album/b", page.path);
        assertSame(BandcampResults.resultType, source.getResultType());
        assertSame(BandcampViews.adapterType, source.getAdapterType());
        assertSame(BandcampViews.builderType, source.getBuilderType());
    }

    @Test
    public void otherKindsTellLiveIdsFromItems() {
        BandcampSource source = new BandcampSource("ccc", 2, 7, List.of());
        // For kind 7, a live link gives a PathRequest with null state and extras and an empty
        // path, and a media link gives a DefaultRequest.
        PathRequest live = (PathRequest) source.createLoader(new LinkPair("https://live/conf/room", "conf/room"));
        assertNull(live.state);
        assertEquals("", live.path);
        assertNull(live.extras);
        assertTrue(source.createLoader(new LinkPair("https://media/v/talk", "talk")) instanceof DefaultRequest);
        assertSame(FallbackResults.resultType, source.getResultType());
        // This kind has no adapter type, so callers must handle null here.
        assertNull(source.getAdapterType());
        assertSame(FallbackViews.builderType, source.getBuilderType());
    }
}
