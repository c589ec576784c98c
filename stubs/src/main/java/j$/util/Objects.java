// Stand-in for the desugared library's j$.util.Objects, which only exists after D8/L8 rewrites a dex:
// it hands on to java.util.Objects.
package j$.util;

public class Objects {

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }
}
