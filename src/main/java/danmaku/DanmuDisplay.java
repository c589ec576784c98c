package danmaku;

/** Draws the danmaku text with its paint options. */
public class DanmuDisplay {

    public final DanmuPaint paint = new DanmuPaint();
}
