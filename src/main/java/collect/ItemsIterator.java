package collect;

/** The type of ImmutableItems.EMPTY_ITERATOR. */
public class ItemsIterator {
}
