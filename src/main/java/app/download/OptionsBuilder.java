/*
 * Subclasses an options type so that its chained methods return OptionsBuilder. Each override
 * calls the superclass and casts the result, so the result must be an OptionsBuilder or a
 * ClassCastException is thrown. It follows the same pattern as ImageRequestBuilder, including the
 * direct flag set and the static-option call for formats.
 */
package app.download;

public final class OptionsBuilder extends OoOo0o0oO0Oo0o0o.oOoOo0O0Oo0o0OoO_2 {

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoO0oOoO0o0OoOo0() {
        return (OptionsBuilder) super.OoO0oOoO0o0OoOo0();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0O0oOo0oO0Oo(OoOo0o0oOo0oOo0o.oOoO0o0oOo0oO0Oo horizontalTransformation) {
        // Routes to oOoOoO0oO0oOoOoO with true, not to the same-named super method.
        return (OptionsBuilder) oOoOoO0oO0oOoOoO(horizontalTransformation, true);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0OoO0OoO0oO0() {
        return (OptionsBuilder) super.OoOo0OoO0OoO0oO0();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0o0Oo0oO0o0o(int overrideWidth, int overrideHeight) {
        return (OptionsBuilder) super.OoOo0o0Oo0oO0o0o(overrideWidth, overrideHeight);
    }

    public final OptionsBuilder OoOo0o0OoO0oO0O0(OoOo0o0oO0Oo0o0o.oOoOo0O0Oo0o0OoO_2 options) {
        // This is not an override: it takes an options object of the superclass type, hands it to
        // super.oOoOoOoOoOoOoO0o, and returns the narrower OptionsBuilder type.
        return (OptionsBuilder) super.oOoOoOoOoOoOoO0o(options);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOo0oO0o0o0oOo0(oOo0oOoOo0oO0o0o.oOoO0OoO0oOo0oOo_2 strategy) {
        return (OptionsBuilder) super.OoOo0oO0o0o0oOo0(strategy);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoO0o0oO0O0O0O(int i) {
        return (OptionsBuilder) super.OoOoO0o0oO0O0O0O(i);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoO0oOoO0O0OoO(OoOoOoO0O0oO0OoO.oOoOo0O0Oo0o0OoO_2 option, Object obj) {
        return (OptionsBuilder) super.OoOoO0oOoO0O0OoO(option, obj);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoOo0O0o0oO0o0_3() {
        // Delegates to super.OoOoOo0O0o0oO0o0_3, the same call clone below uses.
        return (OptionsBuilder) super.OoOoOo0O0o0oO0o0_3();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoOo0o0OoO0oOo() {
        return (OptionsBuilder) super.OoOoOo0o0OoO0oOo();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 OoOoOo0oO0oOoO0O() {
        return (OptionsBuilder) super.OoOoOo0oO0oOoO0O();
    }

    @Override
    public final Object clone() {
        // Returns super.OoOoOo0O0o0oO0o0_3 cast to this class, instead of going through
        // Object.clone.
        return (OptionsBuilder) super.OoOoOo0O0o0oO0o0_3();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOo0oOo0O0oOoO0o(oOoO0oOo0o0oO0o0.oOo0oOo0Oo0oO0Oo_2 key) {
        return (OptionsBuilder) super.oOo0oOo0O0oOoO0o(key);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOo0oOo0Oo0oO0Oo() {
        return (OptionsBuilder) super.oOo0oOo0Oo0oO0Oo();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoO0oO0oO0O0o0o() {
        return (OptionsBuilder) super.oOoO0oO0oO0O0o0o();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOo0O0Oo0o0OoO(Class cls) {
        return (OptionsBuilder) super.oOoOo0O0Oo0o0OoO(cls);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOo0o0O0o0O0o0(float f) {
        return (OptionsBuilder) super.oOoOo0o0O0o0O0o0(f);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oO0o0O() {
        return (OptionsBuilder) super.oOoOoO0Oo0oO0o0O();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0Oo0oOo0oO() {
        return (OptionsBuilder) super.oOoOoO0Oo0oOo0oO();
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoO0oOo0oO0O0() {
        // Sets the inherited OoOo0OoO0OoO0oO0 flag and returns this directly, without calling
        // super.
        this.OoOo0OoO0OoO0oO0 = true;
        return this;
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoOo0oO0oO0o0(OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2 format) {
        // Pairs the static option from the format's type with format and sends both through this
        // class's OoOoO0oOoO0O0OoO override, so a change there affects this method too.
        return (OptionsBuilder) OoOoO0oOoO0O0OoO(OoOo0o0oOo0oOo0o.oOoOo0O0Oo0O0o0o_2.oOoOo0O0Oo0o0OoO, format);
    }

    @Override
    public final OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 oOoOoOoOoOoOoO0o(OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 options) {
        // Delegates straight to super; OoOo0o0OoO0oO0O0 above reaches the same superclass method.
        return (OptionsBuilder) super.oOoOoOoOoOoOoO0o(options);
    }
}
