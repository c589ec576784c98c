package danmaku;

/** How long a comment is shown, in the unit of its timestamp. */
public class Duration {

    public long value;

    public Duration(long value) {
        this.value = value;
    }
}
