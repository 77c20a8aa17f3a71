// Stands in for Firestore's reversed sequence-number order (firebase-firestore, not served).
package local;

import java.util.Collections;
import java.util.Comparator;

public final class SequenceOrder {
    public static final Comparator REVERSED = Collections.reverseOrder();
}
