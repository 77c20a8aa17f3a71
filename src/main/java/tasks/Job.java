package tasks;

/**
 * A play-services Task as the app's callbacks read it.
 */
public class Job {
    public final com.google.android.gms.tasks.Task task;

    public Job(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    public final boolean succeeded() {
        return task.isSuccessful();
    }

    public final Object result() {
        return task.getResult();
    }

    public final Exception error() {
        return task.getException();
    }
}
