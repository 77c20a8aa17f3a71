/*
 * A continuation fixed to Object results. of adapts any continuation without wrapping one that
 * already is a Resumable.
 */
package suspending;

import kotlin.coroutines.CoroutineContext;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
    /** The given continuation itself when it is one, else a view handing everything on to it. */
    static Resumable of(kotlin.coroutines.Continuation<Object> completion) {
        // The wrapper forwards both the context and the result, so resuming it resumes the given
        // continuation.
        return completion instanceof Resumable ? (Resumable) completion : new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
