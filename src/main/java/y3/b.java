package y3;

import com.google.android.gms.internal.measurement.j1_2;

/** The activity entry point to the view-model factory's keys and builder. */
public interface b {
    j1_2 a();
}
