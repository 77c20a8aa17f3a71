/*
 * Registers itself with the fragment under a fixed key at construction, so each fragment keeps one
 * instance. On stop it cancels every callback still alive and forgets them all.
 */
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecyclefragment.LifecycleFragment;

/**
 * Cancels the completion callbacks of an activity's tasks when the activity stops.
 */
public final class TaskOnStopCallback {
    public final List<WeakReference<OnCompleteCallback>> listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment fragment) {
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (listeners) {
            // Callbacks are held weakly; any already collected are skipped.
            for (WeakReference<OnCompleteCallback> reference : listeners) {
                OnCompleteCallback callback = reference.get();
                if (callback != null) {
                    callback.cancel();
                }
            }
            listeners.clear();
        }
    }
}
