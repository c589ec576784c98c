// Stand-in for the desugared library's j$.util.DesugarCollections, which only exists after D8/L8
// rewrites a dex: it hands on to java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.List;

public final class DesugarCollections {

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }
}
