// Stands in for Firestore's ImmutableSortedMap (firebase-firestore, not served).
package collections;

import java.util.HashMap;

public class KeyedMap {
    /**
     * Mutable and unsorted, unlike Firestore's map.
     */
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object lookup(Object key) {
        return entries.get(key);
    }
}
