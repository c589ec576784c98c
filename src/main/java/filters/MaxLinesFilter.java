package filters;

import java.util.Map;

/** Keeps each danmaku kind's maximum line count. */
public class MaxLinesFilter implements DanmuFilter {

    public Map<Integer, Integer> maxLines;

    @Override
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        // This cast is unchecked, so wrong key or value types show up only when entries are read.
        maxLines = (Map<Integer, Integer>) data;
    }
}
