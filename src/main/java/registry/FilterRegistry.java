package registry;

import java.util.SortedMap;
import java.util.TreeMap;

import filters.DanmuFilter;
import filters.MaxLinesFilter;

/** The danmaku filters by tag. */
public class FilterRegistry {

    public final SortedMap<String, DanmuFilter> filters = new TreeMap<>();

    public FilterRegistry(int type) {
    }

    /** Creates and keeps the filter of {@code tag}; "1018_Filter", the maximum-lines one, is the only tag used. */
    public DanmuFilter register(String tag, boolean primary) {
        // Every tag gets a MaxLinesFilter, and primary does not change that.
        DanmuFilter filter = new MaxLinesFilter();
        // TreeMap keeps tags sorted. Registering a tag again replaces its filter.
        filters.put(tag, filter);
        return filter;
    }
}
