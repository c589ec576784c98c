package provider;

import java.io.File;
import java.util.HashMap;

/** A file provider's roots: path name to canonical directory. */
public class SimplePaths {

    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public SimplePaths(String authority) {
        this.authority = authority;
    }

    /** Whether filePath is rootPath or below it: "/a/bc" is not under "/a/b". */
    public static boolean isUnderRoot(String filePath, String rootPath) {
        filePath = strip(filePath);
        rootPath = strip(rootPath);
        // Without the "/" suffix, "/a/bc" would match root "/a/b".
        return filePath.equals(rootPath) || filePath.startsWith(rootPath + "/");
    }

    private static String strip(String path) {
        // Only one trailing slash is dropped: "/a//" becomes "/a/", and "/" becomes "", which
        // matches every absolute path.
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
