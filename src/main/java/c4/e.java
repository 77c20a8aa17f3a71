package c4;

import java.util.List;

public final class e {
    @SafeVarargs
    public static <T> List<T> W(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
