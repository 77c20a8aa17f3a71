/*
 * Runs as a coroutine block that completes without suspending. invoke creates a new instance bound
 * to the completion through create, then calls invokeSuspend on it at once. The path is read from
 * the repository when the body runs, not when the block is built, so the listener receives
 * whatever path the repository holds at that moment.
 */
package app.progress;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.SuspendBlock;

import repository.VideoRepository;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import suspending.Resumable;

// Hands the repository's output path to its progress listener.
public final class WriteOutputCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final VideoRepository repository;

    public WriteOutputCoroutine(VideoRepository repository, Resumable completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        // The scope value is ignored; only the repository and the completion carry over.
        return new WriteOutputCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope taskScope = (CoroutineScope) scope;
        // Runs the step at once, without suspending, and always returns Unit.
        WriteOutputCoroutine coroutine = (WriteOutputCoroutine) create((Resumable) completion, taskScope);
        Unit done = Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onOutput is skipped.
        ResultKt.throwOnFailure(result);
        ProgressListener progressListener = (ProgressListener) this.repository.progressListener;
        String outputPath = (String) this.repository.outputPath;
        progressListener.onOutput(outputPath);
        return Unit.INSTANCE;
    }
}
