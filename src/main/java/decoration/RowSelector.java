package decoration;

/** Picks the presenter of each row. */
public class RowSelector extends com.bumptech.glide.oOoOoOo0O0O0oO0o_2 {
}
