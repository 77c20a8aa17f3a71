package androidx.fragment.app;

import android.util.Log;

/** FragmentManager's logging switch under its short name. */
public final class I_2 {
    private I_2() {
    }

    public static boolean I(int level) {
        return Log.isLoggable(FragmentManager.TAG, level);
    }
}
