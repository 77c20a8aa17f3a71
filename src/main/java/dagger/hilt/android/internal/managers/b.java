package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** ActivityComponentManager with generatedComponent() named f(). */
public class b extends ActivityComponentManager {
    public b(Activity activity) {
        super(activity);
    }

    public Object f() {
        return generatedComponent();
    }
}
