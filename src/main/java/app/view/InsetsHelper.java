/*
 * Static forwarder that asks ViewCompat to dispatch a fresh window-insets pass to the view.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsHelper {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
