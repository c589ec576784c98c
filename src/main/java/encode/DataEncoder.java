package encode;

import java.io.File;

/** Writes a piece of data to a file; true on success. */
public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
