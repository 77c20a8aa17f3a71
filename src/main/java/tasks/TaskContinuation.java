package tasks;

import com.google.android.gms.tasks.Continuation;

/**
 * A continuation returning the next task, either as a Job or as a play-services Task.
 */
public interface TaskContinuation extends Continuation {
    Object onFetchComplete(Job task);

    @Override
    default Object then(com.google.android.gms.tasks.Task task) {
        Object next = onFetchComplete(new Job(task));
        return next instanceof Job ? ((Job) next).task : next;
    }
}
