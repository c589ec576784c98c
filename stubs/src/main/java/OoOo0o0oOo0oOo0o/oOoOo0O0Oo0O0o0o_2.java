// Stands in for an image library's scrambled decode format, which no registry serves: a format
// value and the option key a chosen format is stored under.
package OoOo0o0oOo0oOo0o;

public class oOoOo0O0Oo0O0o0o_2 {

    public static final OoOoOoO0O0oO0OoO.oOoOo0O0Oo0o0OoO_2 oOoOo0O0Oo0o0OoO = new OoOoOoO0O0oO0OoO.oOoOo0O0Oo0o0OoO_2();
}
