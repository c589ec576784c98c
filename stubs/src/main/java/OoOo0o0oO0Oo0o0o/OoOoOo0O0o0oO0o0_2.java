// Stands in for an image library's scrambled request listener, which no registry serves: a type only.
package OoOo0o0oO0Oo0o0o;

public interface OoOoOo0O0o0oO0o0_2 {
}
