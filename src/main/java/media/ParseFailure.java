package media;

import java.io.IOException;

/** Content that could not be parsed. */
public class ParseFailure extends IOException {
    public final boolean contentIsMalformed;

    public ParseFailure(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        // True means the data itself is bad. False means it could not be read, as on an I/O fault.
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParseFailure malformedManifest(String message, Throwable cause) {
        return new ParseFailure(message, cause, true);
    }
}
