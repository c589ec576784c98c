package stream;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An InputStream over a data source's stream. */
public class SourceInputStream extends FilterInputStream {

    public SourceInputStream(InputStream source) {
        // Every read passes straight through to the source; closing this stream closes the source
        // too.
        super(source);
    }
}
