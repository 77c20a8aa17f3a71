package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrizo.watermark_video_editor.R;

/** One name for two bindings: activity_processing (13 views) and fragment_animation (bind). */
public class FragmentAnimationBinding {
    public final View root;

    public ImageButton exitButton;
    public ImageButton forwardButton;
    public ImageButton pauseButton;
    public ImageButton playButton;
    public ImageButton replayButton;
    public ProgressBar seekBar;
    public TextView infoText;
    public TextView statusText;
    public VideoView videoView;

    public CardView tvAnimBottomLeft;
    public CardView tvAnimTopRight;
    public CardView tvAnimTopLeft;
    public CardView tvAnimCenterRight;
    public CardView tvAnimNone;
    public CardView tvAnimCenterLeft;
    public CardView tvAnimBottomRHS;
    public CardView tvAnimBottomCenter;
    public CardView tvAnimBottomLHS;
    public SwitchCompat switchCompat;
    public TextView tvSwitchOff;
    public TextView tvSwitchOn;

    public FragmentAnimationBinding(ConstraintLayout root, ConstraintLayout clViewer, ImageButton exitButton,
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

    private FragmentAnimationBinding(View root) {
        this.root = root;
        tvAnimBottomLeft = Views.require(root, R.id.tvAnimBottomLeft);
        tvAnimTopRight = Views.require(root, R.id.tvAnimTopRight);
        tvAnimTopLeft = Views.require(root, R.id.tvAnimTopLeft);
        tvAnimCenterRight = Views.require(root, R.id.tvAnimCenterRight);
        tvAnimNone = Views.require(root, R.id.tvAnimNone);
        tvAnimCenterLeft = Views.require(root, R.id.tvAnimCenterLeft);
        tvAnimBottomRHS = Views.require(root, R.id.tvAnimBottomRHS);
        tvAnimBottomCenter = Views.require(root, R.id.tvAnimBottomCenter);
        tvAnimBottomLHS = Views.require(root, R.id.tvAnimBottomLHS);
        switchCompat = Views.require(root, R.id.switchCompat);
        tvSwitchOff = Views.require(root, R.id.tvSwitchOff);
        tvSwitchOn = Views.require(root, R.id.tvSwitchOn);
    }

    public static FragmentAnimationBinding bind(View root) {
        return new FragmentAnimationBinding(root);
    }
}
