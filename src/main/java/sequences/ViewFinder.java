package sequences;

import kotlin.jvm.functions.Function1;

public final class ViewFinder extends t4.g_2 {
    public static ViewSequence generate(Object seed, Function1 nextFunction) {
        return B(seed, nextFunction)::iterator;
    }
}
