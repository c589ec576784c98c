package danmaku;

/** Drawing-cache policies. */
public enum DanmuStyles {
    DEFAULT
}
