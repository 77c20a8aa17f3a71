package sequences;

import kotlin.sequences.Sequence;

public final class ViewIterator extends t4.c_2 {
    public ViewIterator(Sequence<Object> sequence) {
        super(sequence);
    }
}
