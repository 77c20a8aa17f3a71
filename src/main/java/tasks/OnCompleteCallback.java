/*
 * cancel clears the target under the same lock that onComplete reads it with, so a completion
 * arriving after cancel is dropped.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

/**
 * Forwards a task's completion on the given executor until cancel() is called.
 */
public final class OnCompleteCallback implements OnCompleteListener {
    /**
     * Not used here. Task.flushPendingCallbacks registers this listener to run on it.
     */
    public final Executor executor;
    private OnCompleteListener callback;

    public OnCompleteCallback(Executor executor, OnCompleteListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        OnCompleteListener target;
        synchronized (this) {
            target = callback;
        }
        if (target != null) {
            target.onComplete(task);
        }
    }

    public synchronized void cancel() {
        callback = null;
    }
}
