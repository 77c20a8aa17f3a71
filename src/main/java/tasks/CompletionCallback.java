package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

public interface CompletionCallback extends OnCompleteListener {
    void onRemoteConfigFetched(Job task);

    @Override
    default void onComplete(com.google.android.gms.tasks.Task task) {
        onRemoteConfigFetched(new Job(task));
    }
}
