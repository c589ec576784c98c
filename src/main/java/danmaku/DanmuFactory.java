package danmaku;

/** Makes danmaku items and keeps their display durations. */
public class DanmuFactory {

    public int displayWidth;
    public int displayHeight;
    public Object lastDisplay;
    public float sizeScale;
    public long minDuration;
    public long maxDuration;
    /** Known once a display size is; null before. */
    public DanmuDuration scrollDuration;
    public DanmuDuration fixedDuration;

    /** The longest time an item stays on screen, after a duration changed. */
    public void updateDurations() {
        // This throws while either duration is still null. For example, minDuration 3000, scroll
        // 4000 and fixed 3800 give 4000.
        maxDuration = Math.max(minDuration, Math.max(scrollDuration.value, fixedDuration.value));
    }
}
