package fallback;

import cursor.CursorBase;

public final class FallbackResults {
    public static final CursorBase resultType = new CursorBase();
}
