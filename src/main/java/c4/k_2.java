package c4;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** sequence.filterNotNull(). */
public class k_2 implements t4.e {
    private final Sequence<Object> filtered;

    public k_2(int kind, Sequence sequence) {
        this.filtered = SequencesKt.filterNotNull(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
