// Stand-in for the fragment library's scrambled state manager (not served): it wraps one fragment.
package androidx.fragment.app;

public class OoOo0o0OoO0oO0O0_2 {

    public OoOoOo0o0OoO0oOo_2 oOoOoOo0oOo0o0oO;

    public OoOo0o0OoO0oO0O0_2(OoOoOo0o0OoO0oOo_2 fragment) {
        oOoOoOo0oOo0o0oO = fragment;
    }
}
