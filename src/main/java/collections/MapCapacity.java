package collections;

public class MapCapacity {

    /** A hash capacity that holds expectedSize items without a rehash. */
    public static int compute(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize >= 1 << 30) return Integer.MAX_VALUE;
        // Sized for a 0.75 load factor: 12 items give 17.
        return (int) (expectedSize / 0.75f + 1);
    }
}
