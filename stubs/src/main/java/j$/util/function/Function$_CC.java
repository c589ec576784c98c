// Stand-in for the companion D8 generates for java.util.function.Function's default methods:
// composes as Function.andThen and Function.compose do.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {

    /**
     * A null after or before fails only when applied, unlike Function, which throws at once.
     */
    public static Function $default$andThen(Function self, Function after) {
        return x -> after.apply(self.apply(x));
    }

    public static Function $default$compose(Function self, Function before) {
        return x -> self.apply(before.apply(x));
    }
}
