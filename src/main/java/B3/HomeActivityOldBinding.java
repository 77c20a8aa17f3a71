/*
 * Holds the old home screen's views as final fields, set once in the constructor. Some fields are
 * given the same view object, so a change made through one name, such as a visibility change,
 * shows under the others too.
 */
package B3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_home_old. Each view is kept under every name its readers use: the play
 * button is also the loading view, each delete button also stands for its controls.
 */
public class HomeActivityOldBinding {
    public final View previewLayout;
    public final View selectVideoView;
    public final View selectWatermarkView;
    public final View deleteVideoButton;
    public final View videoControls;
    public final View deleteWatermarkButton;
    public final View watermarkControls;
    public final View playVideoButton;
    public final View videoButton;
    public final View loadingView;
    public final ImageView watermarkImage;
    public final VideoView videoView;

    /**
     * Only some arguments are stored. ivPlayWatermark becomes selectWatermarkView, and ivPreview
     * becomes watermarkImage.
     */
    public HomeActivityOldBinding(ConstraintLayout root, Button btnSubmit, ConstraintLayout clParent,
            ConstraintLayout clVideoContainer, ImageButton ivDeleteVideo, ImageButton ivDeleteWatermark,
            ImageButton ivPlayVideo, ImageButton ivPlayWatermark, ImageButton ivSelectVideo,
            ImageView ivPreview, VideoView videoView) {
        this.previewLayout = clVideoContainer;
        this.deleteVideoButton = this.videoControls = ivDeleteVideo;
        this.deleteWatermarkButton = this.watermarkControls = ivDeleteWatermark;
        // All three names point to one ImageButton. Setting videoButton to GONE, as the play click
        // does, also hides playVideoButton and loadingView.
        this.playVideoButton = this.videoButton = this.loadingView = ivPlayVideo;
        this.selectWatermarkView = ivPlayWatermark;
        this.selectVideoView = ivSelectVideo;
        this.watermarkImage = ivPreview;
        this.videoView = videoView;
    }
}
