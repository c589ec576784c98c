package cache;

import com.bumptech.glide.manager.OoOo0oOoO0Oo0Oo0_2;

/** The lane cache of the fixed-at-top lane. */
public class SizedCache extends OoOo0oOoO0Oo0Oo0_2 {

    public SizedCache(int type) {
        // The type goes to the parent unchanged.
        super(type);
    }
}
