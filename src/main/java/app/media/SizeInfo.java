package app.media;

/** A video size. */
public class SizeInfo {
    /**
     * Mutable: any holder of the object can change the width.
     */
    public int width;
}
