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
    public static final WeakHashMap<Object, WeakReference<LifecycleFragment>> g0 = new WeakHashMap<>();

    public final Map<String, TaskOnStopCallback> d0 = Collections.synchronizedMap(new HashMap<>());

    @Override
    public void onStop() {
        super.onStop();
        synchronized (d0) {
            for (TaskOnStopCallback callback : d0.values()) {
                callback.onStop();
            }
        }
    }
}
