package app.playback.events;

/** The callback a child loader uses to ask its owner to continue loading. */
public interface PlaybackContract {
    /**
     * The unit passed is the one asking its owner to continue loading.
     */
    void onMetadata(LoadableUnit unit);
}
