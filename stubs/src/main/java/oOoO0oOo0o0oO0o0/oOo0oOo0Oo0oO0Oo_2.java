// Stands in for an image library's scrambled cache key (signature), which no registry serves: a type only.
package oOoO0oOo0o0oO0o0;

public interface oOo0oOo0Oo0oO0Oo_2 {
}
