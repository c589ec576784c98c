// Stand-in for a scrambled presenter selector (leanback's, filed under an image library's name; not
// served): the base of the selectors that pick a row's presenter.
package com.bumptech.glide;

public abstract class oOoOoOo0O0O0oO0o_2 {
}
