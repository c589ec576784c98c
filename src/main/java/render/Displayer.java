package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import danmaku.Danmaku;

/** The surface comments are drawn on: its size in px, density and largest cache bitmap. */
public class Displayer {

    public int width;
    public int height;
    public int densityDpi;
    public int maxCacheWidth;
    public int maxCacheHeight;
    public boolean hardwareAccelerated;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Paints the item's lines (or its text) with the top-left corner at (left, top); toCache marks a draw into its cache. */
    public void drawDanmaku(Danmaku item, Canvas canvas, float left, float top, boolean toCache) {
        // A null text prints as "null".
        String[] lines = item.lines != null ? item.lines : new String[] {String.valueOf(item.text)};
        // ascent is negative, so the first baseline sits below top and top is the text's upper
        // edge.
        float y = top - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, left, y, paint);
            // Each line is one font spacing below the last.
            y += paint.getFontSpacing();
        }
    }
}
