package media;

import android.os.Build;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class MediaUtil {

    public static final int version = Build.VERSION.SDK_INT;

    /** Inflates the rest of {@code input} into {@code output} (data from 0 to its limit); false on bad data. */
    public static boolean inflate(ByteReader input, ByteReader output, Inflater inflater) {
        // An empty input counts as failure.
        if (input.bytesLeft() <= 0) return false;
        // The buffer starts at twice the compressed size: 100 bytes give 200, and it doubles to
        // 400 if that fills.
        if (output.data.length < input.bytesLeft()) output.data = new byte[2 * input.bytesLeft()];
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(output.data, size, output.data.length - size);
                if (inflater.finished()) {
                    output.limit = size;
                    output.position = 0;
                    return true;
                }
                // No dictionary or further input can be supplied here, so the data cannot be
                // completed.
                if (inflater.needsDictionary() || inflater.needsInput()) return false;
                if (size == output.data.length) output.data = Arrays.copyOf(output.data, size * 2);
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            // Reset on every path so the same inflater can serve the next call.
            inflater.reset();
        }
    }

    public static int clamp(int value, int min, int max) {
        // If min is above max, min wins: clamp(5, 10, 3) is 10.
        return Math.max(min, Math.min(value, max));
    }
}
