package maps;

import java.util.LinkedHashMap;

/** A map keeping insertion order. */
public class LinkedMap extends LinkedHashMap<Object, Object> {
}
