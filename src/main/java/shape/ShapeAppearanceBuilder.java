package shape;

/** An editable copy of a model's corners. */
public class ShapeAppearanceBuilder {
    public RelativeCornerSize topLeftCorner;
    public RelativeCornerSize topRightCorner;
    public RelativeCornerSize bottomLeftCorner;
    public RelativeCornerSize bottomRightCorner;

    public ShapeAppearanceModel build() {
        // Arguments follow the model's order, so bottom right comes before bottom left.
        return new ShapeAppearanceModel(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner);
    }
}
