/*
 * Mutable holder with no constructor. The four fields stay null until a subclass such as
 * EditorActivityBinding assigns them.
 */
package app.crashreport;

import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

/** The old editor's views under the names its listeners and updaters read. */
public class ActivityEditorSaveOldBinding {
    public EditAndPlayView editAndPlayView;
    public ImageButton playButton;
    public TextView timeText;
    public VideoView videoView;
}
