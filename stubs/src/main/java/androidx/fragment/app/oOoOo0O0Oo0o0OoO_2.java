// Stand-in for the fragment library's scrambled animation info (not served): the special effect of a
// fragment operation, which a cancelled animation marks completed.
package androidx.fragment.app;

public class oOoOo0O0Oo0o0OoO_2 {

    public boolean completed;

    public void oOoOoOo0O0O0oO0o() {
        completed = true;
    }
}
