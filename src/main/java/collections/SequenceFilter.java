package collections;

import kotlin.sequences.Sequence;

public final class SequenceFilter extends c4.k_2 {
    public SequenceFilter(int kind, Sequence sequence) {
        super(kind, sequence);
    }
}
