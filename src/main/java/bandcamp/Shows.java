package bandcamp;

import java.util.ArrayList;
import java.util.List;

/** The known show ids. */
public final class Shows {
    public static final List ids = new ArrayList<>();
}
