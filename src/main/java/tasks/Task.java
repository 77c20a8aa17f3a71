/*
 * Each chaining call returns a new wrapper around the library's resulting task. Completion
 * listeners are gathered first and attached only when flushPendingCallbacks runs, each on its own
 * executor.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A play-services Task with the chaining calls the app makes. Callbacks queued in pendingCallbacks
 * are handed to the task by flushPendingCallbacks().
 */
public class Task {
    public final com.google.android.gms.tasks.Task task;
    /**
     * Starts empty for every wrapper, including those the chaining calls return.
     */
    public final List<OnCompleteCallback> pendingCallbacks = new ArrayList<>();

    public Task(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    public final Task continueWithTask(Executor executor, Continuation continuation) {
        return new Task(task.continueWithTask(executor, continuation));
    }

    public final Task onSuccessTask(SuccessContinuation continuation) {
        return new Task(task.onSuccessTask(continuation));
    }

    public final Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return new Task(task.onSuccessTask(executor, continuation));
    }

    public final void flushPendingCallbacks() {
        synchronized (pendingCallbacks) {
            for (OnCompleteCallback callback : pendingCallbacks) {
                task.addOnCompleteListener(callback.executor, callback);
            }
            // Cleared after attaching, so a second flush does not register the same listener
            // twice.
            pendingCallbacks.clear();
        }
    }
}
