/*
 * Handles MediaPlayer errors by reporting each one as handled, whatever the kind.
 */
package app.editor;

import android.media.MediaPlayer;

import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;

    public MediaErrorListener(int i) {
        this.kind = i;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                int i3 = EditorActivity.defaultState;
                // Returning true tells MediaPlayer the error was handled, so it does not go on to
                // call the OnCompletionListener.
                return true;
            default:
                int i4 = EditorActivityOld.initMarker;
                return true;
        }
    }
}
