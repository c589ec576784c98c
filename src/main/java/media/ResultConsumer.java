package media;

/** Takes each result. */
public interface ResultConsumer<T> {

    /**
     * Called once for each result.
     */
    void accept(T value);
}
