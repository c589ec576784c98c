package hash;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import store.Store;

public class Md5Check {

    /** Whether the cached file of {@code url} exists and has this MD5 (hex). */
    public static boolean matches(String url, String md5) {
        File file = Store.cacheFile(url);
        if (!file.exists()) return false;
        try {
            // The whole file is read into memory at once.
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            // %032x keeps leading zero digits, so the hex always has 32 digits. The case of md5
            // does not matter, and a null md5 never matches.
            return String.format("%032x", new BigInteger(1, digest)).equalsIgnoreCase(md5);
        } catch (Exception e) {
            // A file that cannot be read counts as a mismatch.
            return false;
        }
    }
}
