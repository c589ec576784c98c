package pgs;

import media.ByteReader;

/** The state of one PGS display set while it is parsed. */
public class CueAssembler {

    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
    public final ByteReader bitmapData = new ByteReader();
    public boolean colorsSet;
    /**
     * One entry for each of the 256 values a byte index can take.
     */
    public final int[] colors = new int[256];
}
