package common;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppUtils {

    /** The directory's files in name order; none when it cannot be read. */
    public static List<File> listSortedFiles(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is missing, is not a folder, or cannot be read.
        if (files == null) return Collections.emptyList();
        Arrays.sort(files);
        // This is a fixed-size view over the sorted array, so adding to or removing from it
        // throws.
        return Arrays.asList(files);
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        cause.addSuppressed(suppressed);
    }
}
