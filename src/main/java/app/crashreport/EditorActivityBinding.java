/*
 * Keeps each editor view under two names by assigning every constructor argument both to its own
 * field and to the matching inherited field.
 */
package app.crashreport;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

/**
 * Binding of activity_editor, the old editor's layout; each view is also set under the name the
 * old editor's helpers read.
 */
public class EditorActivityBinding extends ActivityEditorSaveOldBinding {
    public Button exportButton;
    public EditAndPlayView qouteBox;
    public ImageButton topLine;
    public TextView vx;
    public VideoView video_view;

    public EditorActivityBinding(ConstraintLayout root, Button exportButton, EditAndPlayView qouteBox,
            ImageButton topLine, TextView vx, VideoView video_view) {
        this.exportButton = exportButton;
        // Each chained assignment puts one object in both fields, so qouteBox and editAndPlayView,
        // topLine and playButton, vx and timeText, and video_view and videoView are
        // interchangeable. exportButton has no inherited twin.
        this.qouteBox = this.editAndPlayView = qouteBox;
        this.topLine = this.playButton = topLine;
        this.vx = this.timeText = vx;
        this.video_view = this.videoView = video_view;
    }
}
