// Stand-in for the fragment library's fragment manager (not served), as a fragment's child manager:
// it holds the child fragments' store (a type-14 DialogController).
package androidx.fragment.app;

import app.ui.controller.DialogController;

public class ChildFragmentManager {

    public DialogController oOoOoOo0oOo0o0oO = new DialogController(14);
}
