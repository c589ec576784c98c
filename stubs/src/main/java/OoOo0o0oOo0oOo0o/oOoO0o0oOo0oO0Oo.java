// Stands in for an image library's scrambled bitmap transformation, which no registry serves: a type only.
package OoOo0o0oOo0oOo0o;

public interface oOoO0o0oOo0oO0Oo {
}
