package t4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class g_2 {
    /** generateSequence(seed, nextFunction). */
    public static e B(Object seed, Function1 nextFunction) {
        Sequence<Object> sequence = SequencesKt.generateSequence(seed, nextFunction);
        return sequence::iterator;
    }
}
