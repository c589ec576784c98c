package danmaku;

import java.util.ArrayList;
import java.util.List;

import flags.DanmuFlags;
import registry.FilterRegistry;

/** The danmaku settings; each change is told to the registered listeners. */
public class DanmuConfig {

    public interface Listener {
        void onConfigChanged(DanmuConfig config, int tag, Object... values);
    }

    public int alpha;
    public float scale;
    public int margin;
    public float scrollSpeed;
    public boolean linesLimited;
    public DanmuDisplay display;
    public DanmuFlags flags;
    public FilterRegistry filters;
    public DanmuFactory factory;
    public DanmuStyles style;
    public final List<Listener> listeners = new ArrayList<>();

    /** Tag 7 transparency, 8 text scale, 10 style, 15 scroll speed, 18 max lines, 21 margin. */
    public void notifyChanged(int tag, Object... values) {
        // Listeners run in registration order on the caller's thread, and one that throws stops
        // the rest.
        for (Listener listener : listeners) listener.onConfigChanged(this, tag, values);
    }

    public void setTextScale(float scale) {
        // An unchanged scale returns early, so the counters and listeners see only real changes.
        if (this.scale == scale) return;
        this.scale = scale;
        // display and flags must already be set, or this throws.
        display.paint.textScale = scale;
        // Bumping both counters makes the renderer's stored values differ, so it measures and
        // checks visibility again for the new size.
        flags.measureFlag++;
        flags.visibleFlag++;
        notifyChanged(8, scale);
    }
}
