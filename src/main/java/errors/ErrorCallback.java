package errors;

/** Told that an error happened. */
public interface ErrorCallback {
    void onError();
}
