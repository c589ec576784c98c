package shape;

/** The corners of a shape: top left, top right, bottom right, bottom left. */
public class ShapeAppearanceModel {
    public final RelativeCornerSize[] corners;

    public ShapeAppearanceModel(RelativeCornerSize... corners) {
        // Keeps the array as passed. Callers give four corners in the model's order.
        this.corners = corners;
    }

    public ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        // Needs at least four corners; fewer throw ArrayIndexOutOfBoundsException.
        builder.topLeftCorner = corners[0];
        builder.topRightCorner = corners[1];
        builder.bottomRightCorner = corners[2];
        builder.bottomLeftCorner = corners[3];
        return builder;
    }
}
