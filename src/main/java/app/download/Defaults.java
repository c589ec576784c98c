/*
 * Holds a single shared int constant, DEFAULT_FLAG, set to zero.
 */
package app.download;

public abstract class Defaults {
    public static final int DEFAULT_FLAG = 0;
}
