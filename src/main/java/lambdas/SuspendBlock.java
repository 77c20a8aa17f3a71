/*
 * The library's create call is routed to the abstract create, with the completion first wrapped as
 * a Resumable. Subclasses implement only the create that takes the completion first.
 */
package lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import suspending.Resumable;

/** SuspendLambda whose create takes (Resumable completion, Object value). */
public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    protected SuspendBlock(Resumable completion) {
        // Arity 2 matches create taking a value and a completion.
        super(2, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(Resumable.of((Continuation<Object>) completion), value);
    }
}
