package app.homeold;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The old home binding under the name InputCallback reads. */
public class HomeActivityOldBinding extends B3.HomeActivityOldBinding {
    public HomeActivityOldBinding(ConstraintLayout root, Button btnSubmit, ConstraintLayout clParent,
            ConstraintLayout clVideoContainer, ImageButton ivDeleteVideo, ImageButton ivDeleteWatermark,
            ImageButton ivPlayVideo, ImageButton ivPlayWatermark, ImageButton ivSelectVideo,
            ImageView ivPreview, VideoView videoView) {
        super(root, btnSubmit, clParent, clVideoContainer, ivDeleteVideo, ivDeleteWatermark, ivPlayVideo,
                ivPlayWatermark, ivSelectVideo, ivPreview, videoView);
    }
}
