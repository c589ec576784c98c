package file;

import java.io.File;

public class FileUtil {

    /** Bytes of a file or, counted through, a folder; 0 when missing. */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles is null for plain files and missing paths, and File.length gives 0 for a
        // missing one.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getSize(child);
        return size;
    }
}
