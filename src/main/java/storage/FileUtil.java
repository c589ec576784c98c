package storage;

import java.io.File;

public class FileUtil {

    /** Deletes the file, or the folder with all it holds. */
    public static void delete(File file) {
        // listFiles returns null for a plain file, so such a file is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Runs after the children are gone, since a folder must be empty before it can be deleted.
        file.delete();
    }
}
