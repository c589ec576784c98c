package app.playback.events;

/** One load (its data spec and timings). */
public class LoadInfo {
}
