/*
 * Runs as a coroutine block that completes without suspending. invoke creates a new instance bound
 * to the completion through create, then runs invokeSuspend on it at once. The progress value is
 * taken from the IntBox when the body executes, not when the block is built, so later updates to
 * the box are reflected.
 */
package app.progress;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendBlock;

import repository.VideoRepository;

import kotlin.ResultKt;

import runtime.IntBox;

import kotlinx.coroutines.CoroutineScope;

import suspending.Resumable;

// Reports the watermark overlay step to the repository's progress listener.
public final class OverlayWatermarkCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * The same box object is passed on by create, so every instance sees one shared value.
     */
    public final IntBox progress;
    public final VideoRepository repository;

    public OverlayWatermarkCoroutine(VideoRepository repository, IntBox progress, Resumable completion) {
        super(completion);
        this.repository = repository;
        this.progress = progress;
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        IntBox progress = this.progress;
        return new OverlayWatermarkCoroutine(this.repository, progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // Runs the step at once, without suspending, and always returns Unit.
        OverlayWatermarkCoroutine coroutine = (OverlayWatermarkCoroutine) create((Resumable) completion, taskScope);
        Unit done = Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onProgress is not called for it.
        ResultKt.throwOnFailure(result);
        ((ProgressListener) this.repository.progressListener).onProgress("Overlaying watermark", this.progress.value);
        return Unit.INSTANCE;
    }
}
