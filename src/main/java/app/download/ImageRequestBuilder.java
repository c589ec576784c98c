/*
 * Subclasses a builder type from the com.bumptech.glide package so that its chained methods return
 * ImageRequestBuilder. Most overrides call the matching super method and cast the result, so
 * callers can keep chaining without casting. A cast succeeds only while the superclass returns
 * this object or another ImageRequestBuilder; otherwise a ClassCastException is thrown. A few
 * overrides route to a different superclass method or set a field directly, as noted where they
 * occur.
 */
package app.download;

import android.content.Context;

import java.io.File;

public final class ImageRequestBuilder extends com.bumptech.glide.oOoO0OoO0oOo0oOo_2 {

    public ImageRequestBuilder(com.bumptech.glide.oOo0oOo0Oo0oO0Oo_2 glide, com.bumptech.glide.oOoOoOo0oO0oO0o0_2 lifecycle, Class cls, Context context) {
        // All four arguments go unchanged to the superclass constructor.
        super(glide, lifecycle, cls, context);
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 OoO0oOo0Oo0oOo0o_3() {
        // This is the cast-and-return pattern the class repeats: the result is whatever super
        // produces, and only the declared type narrows.
        return (ImageRequestBuilder) super.OoO0oOo0Oo0oOo0o_3();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoO0oOoO0o0OoOo0() {
        return (ImageRequestBuilder) super.OoO0oOoO0o0OoOo0();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0O0oOo0oO0Oo(OoOo0o0oOo0oOo0o.oOoO0o0oOo0oO0Oo transformation) {
        // Routes to oOoOoO0oO0oOoOoO with true as its second argument, rather than to the
        // same-named super method.
        return (ImageRequestBuilder) oOoOoO0oO0oOoOoO(transformation, true);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0OoO0OoO0oO0() {
        return (ImageRequestBuilder) super.OoOo0OoO0OoO0oO0();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0o0Oo0oO0o0o(int i, int i2) {
        return (ImageRequestBuilder) super.OoOo0o0Oo0oO0o0o(i, i2);
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 OoOo0o0OoO0oO0O0(OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0_2 listener) {
        return (ImageRequestBuilder) super.OoOo0o0OoO0oO0O0(listener);
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 OoOo0o0oOo0O0O0o(File file) {
        // Delegates to the inherited OoOoO0o0O0O0o0oO, as the Object and String overloads below
        // also do, so all three share one path.
        return (ImageRequestBuilder) OoOoO0o0O0O0o0oO(file);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0oO0o0o0oOo0(oOo0oOoOo0oO0o0o.oOoO0OoO0oOo0oOo_2 strategy) {
        return (ImageRequestBuilder) super.OoOo0oO0o0o0oOo0(strategy);
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 OoOoO0OoO0o0oOoO(Object obj) {
        return (ImageRequestBuilder) OoOoO0o0O0O0o0oO(obj);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoO0o0oO0O0O0O(int i) {
        return (ImageRequestBuilder) super.OoOoO0o0oO0O0O0O(i);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoO0oOoO0O0OoO(OoOoOoO0O0oO0OoO.oOoOo0O0Oo0o0OoO_2 option, Object obj) {
        // Called through virtual dispatch by oOoOoOo0oO0oO0o0 below, so any change here also
        // affects that method.
        return (ImageRequestBuilder) super.OoOoO0oOoO0O0OoO(option, obj);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoOo0O0o0oO0o0_3() {
        // Delegates to super.OoO0oOo0Oo0oOo0o_3, the same call that clone and OoO0oOo0Oo0oOo0o_3
        // make, not to a super method of its own name.
        return (ImageRequestBuilder) super.OoO0oOo0Oo0oOo0o_3();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoOo0o0OoO0oOo() {
        return (ImageRequestBuilder) super.OoOoOo0o0OoO0oOo();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoOo0oO0oOoO0O() {
        return (ImageRequestBuilder) super.OoOoOo0oO0oOoO0O();
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 OoOoOoO0o0o0O0o0(String str) {
        return (ImageRequestBuilder) OoOoO0o0O0O0o0oO(str);
    }

    @Override
    public final Object clone() {
        // Returns the result of super.OoO0oOo0Oo0oOo0o_3 cast to this class, instead of going
        // through Object.clone.
        return (ImageRequestBuilder) super.OoO0oOo0Oo0oOo0o_3();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOo0oOo0O0oOoO0o(oOoO0oOo0o0oO0o0.oOo0oOo0Oo0oO0Oo_2 key) {
        return (ImageRequestBuilder) super.oOo0oOo0O0oOoO0o(key);
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 oOoO0Oo0oO0o0O0O(OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0_2 listener) {
        return (ImageRequestBuilder) super.oOoO0Oo0oO0o0O0O(listener);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoO0o0oOo0oO0Oo() {
        return (ImageRequestBuilder) super.oOoO0o0oOo0oO0Oo();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoO0oO0oO0O0o0o() {
        return (ImageRequestBuilder) super.oOoO0oO0oO0O0o0o();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0o0OoO(Class cls) {
        return (ImageRequestBuilder) super.oOoOo0O0Oo0o0OoO(cls);
    }

    @Override
    public final com.bumptech.glide.oOoO0OoO0oOo0oOo_2 oOoOo0Oo0OoOo0Oo_3(OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 options) {
        return (ImageRequestBuilder) super.oOoOo0Oo0OoOo0Oo_3(options);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOo0o0O0o0O0o0(float f) {
        return (ImageRequestBuilder) super.oOoOo0o0O0o0O0o0(f);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oO0o0O() {
        return (ImageRequestBuilder) super.oOoOoO0Oo0oO0o0O();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oOo0oO() {
        return (ImageRequestBuilder) super.oOoOoO0Oo0oOo0oO();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0oOo0oO0O0() {
        // Sets the inherited OoOo0OoO0OoO0oO0 flag on this instance and returns it directly, with
        // no superclass call and no cast.
        this.OoOo0OoO0OoO0oO0 = true;
        return this;
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0oOoO0OoOo() {
        return (ImageRequestBuilder) super.oOoOoO0oOoO0OoOo();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoOo0O0O0oO0o() {
        return (ImageRequestBuilder) super.oOoOoOo0O0O0oO0o();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoOo0oO0oO0o0(OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2 format) {
        // Pairs the fixed static option oOoOo0O0Oo0o0OoO, taken from the format's own type, with
        // format and sends both through this class's OoOoO0oOoO0O0OoO override.
        return (ImageRequestBuilder) OoOoO0oOoO0O0OoO(OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2.oOoOo0O0Oo0o0OoO, format);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoOoOoOoOoO0o(OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 options) {
        // Delegates to super.oOoOo0Oo0OoOo0Oo_3 with the same options, like the override at that
        // name above, so both names end in one superclass call.
        return (ImageRequestBuilder) super.oOoOo0Oo0OoOo0Oo_3(options);
    }
}
