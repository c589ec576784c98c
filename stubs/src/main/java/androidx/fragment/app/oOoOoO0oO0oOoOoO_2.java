// Stand-in for the fragment library's scrambled manager view model (not served): it keeps the
// retained fragments by who-id and forgets one on request.
package androidx.fragment.app;

import java.util.HashMap;

public class oOoOoO0oO0oOoOoO_2 {

    public final HashMap<String, OoOoOo0o0OoO0oOo_2> retained = new HashMap<>();

    public void oOoO0o0oOo0oO0Oo(OoOoOo0o0OoO0oOo_2 fragment) {
        retained.remove(fragment.oOoOoOo0oO0oO0o0);
    }
}
