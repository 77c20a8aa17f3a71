package di;

import com.google.android.gms.internal.measurement.j1_2;

/** y3.b as the home screen names it. */
public interface ComponentBuilder extends y3.b {
    default j1_2 getFactoryHolder() {
        return a();
    }
}
