/*
 * Mutable holder of the editor's four views with no constructor of its own. Each field starts as
 * null until a subclass or caller assigns it.
 */
package D2;

import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

/** The editor's views under the names its play listener and frame updater read. */
public class ActivityEditorSaveBinding {
    public EditAndPlayView editAndPlayView;
    public ImageButton playButton;
    public TextView timeText;
    public VideoView videoView;
}
