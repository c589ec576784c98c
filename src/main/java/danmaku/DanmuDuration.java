package danmaku;

/** A display duration scaled by a speed factor. */
public class DanmuDuration {

    public final long baseValue;
    public long value;
    public float factor = 1.0f;

    public DanmuDuration(long baseValue) {
        this.baseValue = baseValue;
        // It starts unscaled, with value equal to baseValue and factor 1.0.
        value = baseValue;
    }
}
