/*
 * Finishes the activity when the dialog is cancelled, such as by back or an outside touch, so
 * cancelling ends the checker as the buttons do.
 */
package prompts;

import android.app.Activity;
import android.content.DialogInterface;

/** Closes the permission checker when its dialog is cancelled. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;

    public DialogCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
