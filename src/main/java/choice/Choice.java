package choice;

/** A chosen value. */
public class Choice {

    /**
     * Final reference to any value, null included; the held object itself is not frozen.
     */
    public final Object value;

    public Choice(Object value) {
        this.value = value;
    }
}
