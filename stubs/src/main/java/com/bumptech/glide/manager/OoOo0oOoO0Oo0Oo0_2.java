// Stand-in for a scrambled danmaku lane cache (not served): the items kept in one lane, which clearing
// empties.
package com.bumptech.glide.manager;

import java.util.ArrayList;

public class OoOo0oOoO0Oo0Oo0_2 {

    public final int type;
    public final ArrayList<Object> items = new ArrayList<>();

    public OoOo0oOoO0Oo0Oo0_2(int type) {
        this.type = type;
    }

    public void oOoOoOoOoOoOoO0o() {
        items.clear();
    }
}
