package json;

public class JsonException extends RuntimeException {

    public JsonException(String message) {
        // Unchecked, so callers need not declare it. Only the message is kept, never a cause.
        super(message);
    }
}
