// Stands in for an image library's scrambled request builder, which no registry serves: it keeps
// the model to load, its listeners and the options applied; nothing is loaded.
package com.bumptech.glide;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public class oOoO0OoO0oOo0oOo_2 extends OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 {

    public Object model;
    public ArrayList<OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0_2> listeners = new ArrayList<>();

    public oOoO0OoO0oOo0oOo_2(oOo0oOo0Oo0oO0Oo_2 glide, oOoOoOo0oO0oO0o0_2 requestManager, Class transcodeClass, Context context) {
    }

    // A copy with options and listeners of its own.
    public oOoO0OoO0oOo0oOo_2 OoO0oOo0Oo0oOo0o_3() {
        oOoO0OoO0oOo0oOo_2 copy = (oOoO0OoO0oOo0oOo_2) super.OoOoOo0O0o0oO0o0_3();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    public oOoO0OoO0oOo0oOo_2 OoOo0o0OoO0oO0O0(OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0_2 listener) {
        listeners.add(listener);
        return this;
    }

    // Replaces the listeners with this one.
    public oOoO0OoO0oOo0oOo_2 oOoO0Oo0oO0o0O0O(OoOo0o0oO0Oo0o0o.OoOoOo0O0o0oO0o0_2 listener) {
        listeners.clear();
        return OoOo0o0OoO0oO0O0(listener);
    }

    public oOoO0OoO0oOo0oOo_2 OoOo0o0oOo0O0O0o(File file) {
        return OoOoO0o0O0O0o0oO(file);
    }

    public oOoO0OoO0oOo0oOo_2 OoOoO0OoO0o0oOoO(Object model) {
        return OoOoO0o0O0O0o0oO(model);
    }

    public oOoO0OoO0oOo0oOo_2 OoOoOoO0o0o0O0o0(String url) {
        return OoOoO0o0O0O0o0oO(url);
    }

    public final oOoO0OoO0oOo0oOo_2 OoOoO0o0O0O0o0oO(Object model) {
        this.model = model;
        return this;
    }

    public oOoO0OoO0oOo0oOo_2 oOoOo0Oo0OoOo0Oo_3(OoOo0o0oO0Oo0o0o.oOoOoOoOoOoOoO0o_2 options) {
        return (oOoO0OoO0oOo0oOo_2) super.oOoOoOoOoOoOoO0o(options);
    }
}
