/*
 * Handles clicks on the splash update dialog's buttons. Kind 0 opens a link built from the package
 * name in a viewing app and then finishes the splash activity; any other kind only finishes it.
 */
package app.editor;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.screens.SplashActivity;

import java.util.Arrays;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the positive Update Now button and other values for Exit, as set where the dialog is
     * built.
     */
    public final int kind;
    public final SplashActivity activity;

    public UpdateDialogClickListener(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                try {
                    String string = splashActivity.getString(R.string.google_play_link);
                    // The package name is appended to the end of the first link resource, not
                    // substituted into it.
                    Uri uri = Uri.parse(string + splashActivity.getPackageName());
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException unused) {
                    // The retry formats the store app's link with the package name instead. A
                    // second ActivityNotFoundException is not caught.
                    String string2 = splashActivity.getString(R.string.google_play_market_link);
                    Uri uri2 = Uri.parse(String.format(string2, Arrays.copyOf(new Object[]{splashActivity.getPackageName()}, 1)));
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", uri2));
                }
                // Runs after either launch attempt, so the splash screen closes once a link was
                // opened.
                splashActivity.finish();
                break;
            default:
                int exitDefaultValue = SplashActivity.DEFAULT_VALUE;
                // Exit closes the splash activity without opening anything.
                splashActivity.finish();
                break;
        }
    }
}
