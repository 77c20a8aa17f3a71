package lambdas;

import suspending.Resumable;

/** SuspendLambda whose create takes (Resumable completion, Object value). */
public abstract class SuspendBlock extends f4.SuspendLambda implements Resumable {
    protected SuspendBlock(Resumable completion) {
        super(completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public d4.Continuation a(d4.Continuation completion, Object value) {
        return create(Resumable.of(completion), value);
    }
}
