package model;

/** One image variant: a url suffix, a size pair and a level code. */
public class Args {
    public final String text;
    public final int index;
    public final int left;
    public final int top;

    public Args(String text, int index, int left, int top) {
        this.text = text;
        this.index = index;
        this.left = left;
        this.top = top;
    }
}
