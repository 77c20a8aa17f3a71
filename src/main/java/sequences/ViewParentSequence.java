package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class ViewParentSequence extends t4.i_2 {
    public ViewParentSequence(Sequence sequence, Function1 transform, int kind) {
        super(sequence, transform, kind);
    }
}
