// Stand-in for leanback's scrambled window-alignment axis (not served): one axis with its scroll bounds.
package androidx.leanback.widget;

public class oOoO0oO0o0O0o0Oo_2 {

    public int min;
    public int max;

    @Override
    public String toString() {
        return "min:" + min + " max:" + max;
    }
}
