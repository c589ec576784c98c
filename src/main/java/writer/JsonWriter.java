package writer;

import java.util.List;
import java.util.Map;

/** Writes JSON text into a buffer; flush moves it into output. */
public class JsonWriter {

    public final StringBuilder output = new StringBuilder();
    private final StringBuilder buffer = new StringBuilder();
    /** Objects and arrays still open. */
    public int depth;
    /**
     * Set by any write, even of null.
     */
    public boolean isEmpty = true;

    public void write(JsonValue value) {
        write(value == null ? null : value.value);
    }

    private void write(Object value) {
        isEmpty = false;
        // Unwraps one level, so JsonValues nested in maps and lists write as their content.
        if (value instanceof JsonValue) value = ((JsonValue) value).value;
        if (value instanceof Map || value instanceof List) {
            boolean object = value instanceof Map;
            depth++;
            buffer.append(object ? '{' : '[');
            // The separator is empty before the first item and a comma after, so there is never a
            // trailing comma.
            String sep = "";
            for (Object item : object ? ((Map<?, ?>) value).entrySet() : (List<?>) value) {
                buffer.append(sep);
                sep = ",";
                if (object) {
                    // Keys of any type become JSON strings through String.valueOf; a null key is
                    // written as "null".
                    string(String.valueOf(((Map.Entry<?, ?>) item).getKey()));
                    buffer.append(':');
                    item = ((Map.Entry<?, ?>) item).getValue();
                }
                write(item);
            }
            buffer.append(object ? '}' : ']');
            depth--;
        } else if (value instanceof String) {
            string((String) value);
        } else {
            // Null, Boolean and Number are written as their text form, e.g. null, true, 42.
            buffer.append(value);
        }
    }

    private void string(String text) {
        buffer.append('"');
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') buffer.append('\\').append(c);
            else if (c < 0x20) buffer.append(String.format("\\u%04x", (int) c));
            else buffer.append(c);
        }
        buffer.append('"');
    }

    /**
     * Nothing reaches output before flush; the buffer is then emptied for the next writes.
     */
    public void flush() {
        output.append(buffer);
        buffer.setLength(0);
    }
}
