// Stands in for a scrambled outside class that keeps a list dialog (ActionRunnable 3 and 6 scroll its list to the top).
package android.support.v4.media.session;

public class OoOo0oOoO0Oo0Oo0_2 {
    // the dialog.ListDialog it keeps
    public Object OoOo0oO0o0o0oOo0;
}
