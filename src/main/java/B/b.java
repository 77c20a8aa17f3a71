package B;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its short name. */
public class b extends ContextCompat {
    public static int a(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
