package base;

/** An image entry: its url, index (-1 unknown), width (-1 unknown) and level. */
public class ObjectHolder {
    public final String url;
    public final int index;
    /**
     * -1 marks an unknown index or width; level is kept as given.
     */
    public final int width;
    public final int level;

    public ObjectHolder(String url, int index, int width, int level) {
        this.url = url;
        this.index = index;
        this.width = width;
        this.level = level;
    }
}
