package danmaku;

import android.graphics.Paint;

/** The display's paint options. */
public class DanmuPaint {

    public boolean alphaEnabled;
    public int transparency = 255;
    /**
     * 1.0 leaves text at its base size.
     */
    public float textScale = 1.0f;
    public boolean shadowEnabled;
    public boolean strokeEnabled;
    public boolean projectionEnabled;
    public final Paint strokePaint = new Paint();
    public float strokeWidth;
    public int lineMargin;
}
