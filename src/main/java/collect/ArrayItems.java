package collect;

/** An immutable list over an array. */
public class ArrayItems extends ImmutableItems {

    public static final ArrayItems EMPTY = new ArrayItems(new Object[0]);

    public final Object[] array;

    /**
     * The array is kept, not copied, so writing to it changes this list.
     */
    public ArrayItems(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
