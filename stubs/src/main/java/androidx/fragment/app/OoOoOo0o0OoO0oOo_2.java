// Stand-in for the fragment library's scrambled fragment (not served): who-id, retain and added flags,
// and the child manager whose store can be searched.
package androidx.fragment.app;

public class OoOoOo0o0OoO0oOo_2 {

    /** Retain instance. */
    public boolean OoOoO0oOoO0O0OoO;
    /** The unique who-id. */
    public String oOoOoOo0oO0oO0o0;
    /** The child fragment manager. */
    public ChildFragmentManager OoO0oOoO0o0OoOo0 = new ChildFragmentManager();
    /** Added. */
    public boolean oOoOoO0oOo0oO0O0;

    public OoOoOo0o0OoO0oOo_2(String who) {
        oOoOoOo0oO0oO0o0 = who;
    }
}
