// Stands in for an image library's scrambled option key, which no registry serves: a key that
// request options store a value under.
package OoOoOoO0O0oO0OoO;

public class oOoOo0O0Oo0o0OoO_2 {
}
