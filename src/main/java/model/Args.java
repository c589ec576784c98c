package model;

/** One image variant: a url suffix, an index, a width and a level, as an ObjectHolder takes them. */
public class Args {
    public final String text;
    public final int index;
    public final int width;
    public final int level;

    /**
     * Stored as given, and no value is checked.
     */
    public Args(String text, int index, int width, int level) {
        this.text = text;
        this.index = index;
        this.width = width;
        this.level = level;
    }
}
