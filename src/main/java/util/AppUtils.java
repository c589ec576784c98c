package util;

import java.io.File;

public final class AppUtils {

    // Makes the file's folder and removes an old file, so the file can be written anew.
    public static void prepare(File file) {
        // The file needs a parent folder; a bare file name has none and throws
        // NullPointerException.
        file.getParentFile().mkdirs();
        file.delete();
    }
}
