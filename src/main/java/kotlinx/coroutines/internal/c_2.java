package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.internal.ContextScope (final there). */
public final class c_2 implements scopes.TaskScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
