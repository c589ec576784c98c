// Stand-in for leanback's scrambled single-presenter selector (not served): it keeps the one presenter
// it was built with, for every item.
package androidx.leanback.widget;

public class OoOoOo0O0Oo0O0Oo_2 extends com.bumptech.glide.oOoOoOo0O0O0oO0o_2 {

    public final oOoO0oOoOoOoO0oO_2 presenter;

    public OoOoOo0O0Oo0O0Oo_2(oOoO0oOoOoOoO0oO_2 presenter) {
        this.presenter = presenter;
    }
}
