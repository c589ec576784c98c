package app.playback.events;

/** A child loader that can ask its owner to continue loading. */
public interface LoadableUnit {
}
