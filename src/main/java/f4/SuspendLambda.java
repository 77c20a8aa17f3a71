package f4;

import suspending.Resumable;

/** kotlin.coroutines.jvm.internal.SuspendLambda with create(value, completion) named a(completion, value). */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements d4.Continuation {
    protected SuspendLambda(kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
    }

    public abstract d4.Continuation a(d4.Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(Resumable.of((kotlin.coroutines.Continuation<Object>) completion), value);
    }
}
