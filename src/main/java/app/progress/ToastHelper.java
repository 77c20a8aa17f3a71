/*
 * Shows short toasts from one context, keeping only the latest toast so that each new message
 * cancels the one before it.
 */
package app.progress;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    public final Context context;
    public Toast toast;

    public ToastHelper(Context context) {
        this.context = context;
        // An empty placeholder, so the first showMessage has a toast to cancel.
        this.toast = new Toast(context);
    }

    // Replaces any toast still on screen with a new short one.
    public final void showMessage(String message) {
        this.toast.cancel();
        Toast makeText = Toast.makeText(this.context, message, 0);
        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(...)");
        this.toast = makeText;
        this.toast.show();
    }
}
