package component;

/** A part with a reset step. */
public interface Component {

    void reset();
}
