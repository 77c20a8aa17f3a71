/*
 * Callbacks are keyed by name, so a second registration under the same name replaces the first.
 * onStop runs each one after the fragment's own stop handling.
 */
package lifecyclefragment;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskOnStopCallback;

/**
 * Headless fragment that tells an activity's lifecycle callbacks when it stops.
 */
public final class LifecycleFragment extends Fragment {
    public static final WeakHashMap<Object, WeakReference<LifecycleFragment>> instances = new WeakHashMap<>();

    public final Map<String, TaskOnStopCallback> callbacks = Collections.synchronizedMap(new HashMap<>());

    @Override
    public void onStop() {
        super.onStop();
        // Iterating a synchronized map's values needs the map's own lock, or a concurrent put
        // could break the loop.
        synchronized (callbacks) {
            for (TaskOnStopCallback callback : callbacks.values()) {
                callback.onStop();
            }
        }
    }
}
