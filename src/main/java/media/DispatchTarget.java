package media;

/** The receiver dispatched events are meant for. */
public interface DispatchTarget {
}
