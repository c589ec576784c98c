package core;

/** The single "no value" result of a lambda that returns nothing. */
public final class NodeImpl {
    public static final NodeImpl INSTANCE = new NodeImpl();

    /**
     * The constructor is private so INSTANCE stays the only value and can be compared by identity.
     */
    private NodeImpl() {
    }
}
