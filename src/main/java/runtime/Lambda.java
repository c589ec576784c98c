package runtime;

/** Base of compiled lambdas; keeps how many arguments the lambda takes. */
public abstract class Lambda {
    public final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }
}
