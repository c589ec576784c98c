package shape;

import android.graphics.RectF;

/** A corner size as a fraction of the shorter side of the bounds. */
public class RelativeCornerSize {
    public final float fraction;

    public RelativeCornerSize(float fraction) {
        this.fraction = fraction;
    }

    public float getSize(RectF bounds) {
        // Fraction 0.5 on 200x100 bounds gives 50, which rounds the short side fully.
        return fraction * Math.min(bounds.width(), bounds.height());
    }
}
