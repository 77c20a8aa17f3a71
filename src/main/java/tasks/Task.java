package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A play-services Task with the chaining calls the app makes. Callbacks queued in b_2 are handed to
 * the task by p().
 */
public class Task extends Job {
    public final List<OnCompleteCallback> b_2 = new ArrayList<>();

    public Task(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public final Task continueWithTask(Executor executor, TaskContinuation continuation) {
        return new Task(task.continueWithTask(executor, continuation));
    }

    public final Task onSuccessTask(SuccessStep step) {
        return new Task(task.onSuccessTask(step));
    }

    public final Task onSuccessTask(Executor executor, SuccessStep step) {
        return new Task(task.onSuccessTask(executor, step));
    }

    public final void p() {
        synchronized (b_2) {
            for (OnCompleteCallback callback : b_2) {
                task.addOnCompleteListener(callback.executor, callback);
            }
            b_2.clear();
        }
    }
}
