package typing;

import java.lang.reflect.Array;

import reflect.TypeCast;

/** A class as a type handle. */
public class ClassRef implements TypeCast {

    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    /** Like Class.isInstance; a primitive class takes its boxed values. */
    public boolean isInstance(Object value) {
        // A new primitive array holds a boxed zero, so int maps to Integer. void.class throws
        // IllegalArgumentException here.
        Class<?> boxed = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
        return boxed.isInstance(value);
    }

    public String name() {
        return type.getName();
    }
}
