package mutil;

public class XorKeys {
    /**
     * Static and mutable, so every reader sees the last value written.
     */
    public static int key;
}
