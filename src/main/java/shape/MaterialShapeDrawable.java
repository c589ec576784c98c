package shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Fills its bounds with the fill colour, in the shape of its model. */
public class MaterialShapeDrawable extends Drawable {
    public final State drawableState = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public static class State {
        /**
         * Defaults to square corners and a transparent fill, so nothing shows until these are set.
         */
        public ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(new RelativeCornerSize(0), new RelativeCornerSize(0), new RelativeCornerSize(0), new RelativeCornerSize(0));
        public ColorStateList fillColor = ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        drawableState.fillColor = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt from the current bounds on each draw, so a size change needs no
        // extra call.
        RectF bounds = new RectF(getBounds());
        float[] radii = new float[8];
        // Two radii per corner, x and y. Model order (top left, top right, bottom right, bottom
        // left) matches what addRoundRect expects.
        for (int i = 0; i < 8; i++) radii[i] = drawableState.shapeAppearanceModel.corners[i / 2].getSize(bounds);
        Path path = new Path();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        int color = drawableState.fillColor.getColorForState(getState(), Color.TRANSPARENT);
        paint.setColor(color);
        // Scales the colour's own alpha by the drawable's alpha: colour alpha 255 at drawable
        // alpha 128 gives 128.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the pixels outside the rounded path are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
