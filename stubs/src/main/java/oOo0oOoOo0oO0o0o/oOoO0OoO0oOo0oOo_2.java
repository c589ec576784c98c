// Stands in for an image library's scrambled disk-cache strategy, which no registry serves: a type only.
package oOo0oOoOo0oO0o0o;

public class oOoO0OoO0oOo0oOo_2 {
}
