package cache;

/** The factory a MapTracker keeps. */
public class TrackerFactory {
}
