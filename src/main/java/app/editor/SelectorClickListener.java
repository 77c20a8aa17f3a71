/*
 * Opens the system picker on the media collection that kind selects. The picker is started for a
 * result, so the picked item comes back to the activity under a request code that tells the three
 * picks apart.
 */
package app.editor;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.jalrizo.watermark_video_editor.screens.SelectorActivity;

/** Selector buttons: kind 0 picks the watermark (12), 1 the background music (13), any other the video (11). */
public final class SelectorClickListener implements View.OnClickListener {
    public final SelectorActivity activity;
    public final int kind;

    public SelectorClickListener(SelectorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Every click starts a new pick, so the activity may get one result per click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 12);
                return;
            case 1:
                this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI), 13);
                return;
            // The default branch covers kind 2 and any other value, so an unknown kind still opens
            // the video picker.
            default:
                this.activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 11);
        }
    }
}
