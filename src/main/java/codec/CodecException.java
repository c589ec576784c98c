package codec;

/** The decoder query failed. */
public class CodecException extends Exception {

    /**
     * Turns a runtime failure of the codec query into a checked exception.
     */
    public CodecException(Throwable cause) {
        super(cause);
    }
}
