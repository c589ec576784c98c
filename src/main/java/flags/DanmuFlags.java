package flags;

/** Change counters the danmaku renderer compares against. */
public class DanmuFlags {

    public int measureFlag;
    public int visibleFlag;
    public int filterFlag;
    public int shownFlag;
    public int syncFlag;
    public int prepareFlag;

    public void refresh() {
        // Only the visibility counter moves, and the others keep their values.
        visibleFlag++;
    }
}
