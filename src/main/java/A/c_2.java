package A;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** ActivityCompat under its short name. */
public class c_2 extends ActivityCompat {
    public static View a(Activity activity, int id) {
        return requireViewById(activity, id);
    }
}
