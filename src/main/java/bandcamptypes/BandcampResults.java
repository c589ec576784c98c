package bandcamptypes;

import cursor.CursorBase;

public final class BandcampResults {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final CursorBase resultType = new CursorBase();
}
