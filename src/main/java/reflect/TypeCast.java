package reflect;

/** A type handle; see typing.ClassRef. */
public interface TypeCast {
}
