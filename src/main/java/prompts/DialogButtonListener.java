/*
 * One class serves both buttons, told apart by kind. Any kind other than 0 only finishes.
 */
package prompts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The denied-permissions dialog's buttons: kind 0 opens the app's settings, then both close the checker. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            // The details screen is chosen by a package: uri carrying this app's package name, so
            // it opens on this app's own page.
            this.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", this.activity.getPackageName(), null)));
        }
        this.activity.finish();
    }
}
