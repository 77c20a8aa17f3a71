package t4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** sequence.map(transform). */
public class i_2 implements e {
    private final Sequence<Object> mapped;

    public i_2(Sequence sequence, Function1 transform, int kind) {
        this.mapped = SequencesKt.map(sequence, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
