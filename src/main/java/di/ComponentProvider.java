package di;

import com.google.android.gms.internal.measurement.j1_2;

/** y3.b as the processing screen names it. */
public interface ComponentProvider extends y3.b {
    default j1_2 getComponent() {
        return a();
    }
}
