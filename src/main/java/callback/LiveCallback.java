package callback;

/** Takes the live source chosen in the live dialog. */
public interface LiveCallback {

    /**
     * url identifies the chosen live source.
     */
    void setLive(String url);
}
