package regional;

import cursor.CursorBase;

public final class RegionalResults {
    /**
     * One shared instance, created when the class loads.
     */
    public static final CursorBase resultType = new CursorBase();
}
