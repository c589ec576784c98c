package writer;

/** A JSON value: null, a Boolean, a Number, a String, a Map of names to values or a List of values. */
public class JsonValue {

    /**
     * May itself be a JsonValue; the writer unwraps one such level.
     */
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }
}
