// Stands in for an image library's scrambled loader engine, which no registry serves: a type only.
package com.bumptech.glide;

public class oOo0oOo0Oo0oO0Oo_2 {
}
