/*
 * Holds views passed in by whoever inflated activity_processing, and looks nothing up itself. The
 * constructor accepts more views than it keeps: clViewer, title and tv_vx are taken but not
 * stored. Only the root, the five buttons, the progress bar, the two texts and the video view can
 * be reached.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_processing: the views the processing screen reads. */
public class ActivityProcessingBinding {
    /**
     * Typed as a plain View even though a ConstraintLayout is passed in.
     */
    public final View root;

    public ImageButton exitButton;
    public ImageButton forwardButton;
    public ImageButton pauseButton;
    public ImageButton playButton;
    public ImageButton replayButton;
    /**
     * Holds a ProgressBar, so calls that only a SeekBar has would need a cast.
     */
    public ProgressBar seekBar;
    public TextView infoText;
    public TextView statusText;
    public VideoView videoView;

    public ActivityProcessingBinding(ConstraintLayout root, ConstraintLayout clViewer, ImageButton exitButton,
            ImageButton forwardButton, ImageButton pauseButton, ImageButton playButton,
            ImageButton replayButton, ProgressBar seekBar, TextView title, TextView tv_vx,
            TextView infoText, TextView statusText, VideoView videoView) {
        this.root = root;
        this.exitButton = exitButton;
        this.forwardButton = forwardButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.replayButton = replayButton;
        this.seekBar = seekBar;
        this.infoText = infoText;
        this.statusText = statusText;
        this.videoView = videoView;
    }
}
