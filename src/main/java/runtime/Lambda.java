package runtime;

/** Base of compiled lambdas. */
public abstract class Lambda {
    /**
     * Subclasses pass the number of parameters they take.
     */
    protected Lambda(int arity) {
    }
}
