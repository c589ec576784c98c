// Stands in for an image library's scrambled request options, which no registry serves: the
// concrete options, with the base's recording steps.
package OoOo0o0oO0Oo0o0o;

public class oOoOo0O0Oo0o0OoO_2 extends oOoOoOoOoOoOoO0o_2 {
}
