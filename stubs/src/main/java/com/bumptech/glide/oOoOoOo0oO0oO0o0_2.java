// Stands in for an image library's scrambled per-screen request manager, which no registry
// serves: a type only.
package com.bumptech.glide;

public class oOoOoOo0oO0oO0o0_2 {
}
