package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor a = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
