package L;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat under its short name. */
public class S_2 extends ViewCompat {
    public static void l(View view, CharSequence title) {
        setAccessibilityPaneTitle(view, title);
    }
}
