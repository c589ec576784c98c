package cache;

import com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2;

/** A scrolling lane cache of the simple mode. */
public class SimpleCache extends OoOo0oOoO0Oo0Oo0_2 {

    public SimpleCache() {
        // Always passes 0 to the parent, where SizedCache passes its own type.
        super(0);
    }
}
