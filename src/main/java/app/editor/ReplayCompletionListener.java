/*
 * Reacts to the end of a video on several screens, with kind choosing the screen and target cast
 * to match it. Kinds 0 and 1 stop the editor previews through resetPlayback(). Kind 2, and any
 * kind above 4 or below 0, make a play button visible again so the video can be restarted. Kind 3
 * changes the watermark chooser's action icon, and kind 4 shows the old home screen's loading
 * view.
 */
package app.editor;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;

import app.editor3.VideoPreviewFragment;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld;
import com.jalrizo.watermark_video_editor.screens.ProcessingActivity;
import com.jalrizo.watermark_video_editor.screens.home.ChooseWatermarkFragment;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivityOld;
import B3.HomeActivityOldBinding;
import com.jalrizo.watermark_video_editor.databinding.ChooseWatermarkFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

/** Video completion listener that runs one of several handlers, selected by {@code kind}. */
public final class ReplayCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Picks the branch in onCompletion and must match the class of target.
     */
    public final int kind;
    /**
     * Cast only when a video ends, so a mismatched pairing fails at that moment rather than at
     * construction.
     */
    public final Object target;

    public ReplayCompletionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                int i = EditorActivity.defaultState;
                EditorActivity editorActivity = (EditorActivity) this.target;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // ActionClickListener kind 0 registers this branch when it starts the editor
                // preview.
                editorActivity.resetPlayback();
                return;
            case 1:
                int i2 = EditorActivityOld.DEFAULT_VALUE;
                EditorActivityOld editorActivityOld = (EditorActivityOld) this.target;
                Intrinsics.checkNotNullParameter(editorActivityOld, "this$0");
                // OldEditorClickListener registers this branch when the old editor starts its
                // preview.
                editorActivityOld.resetPlayback();
                return;
            case 2:
                int i3 = ProcessingActivity.DEFAULT_VALUE;
                // 0 is View.VISIBLE. ProcessingClickListener kind 0 hides the same button when it
                // restarts the video.
                ProcessingActivity processingActivity = (ProcessingActivity) this.target;
                Intrinsics.checkNotNullParameter(processingActivity, "this$0");
                ((ImageButton) processingActivity.getBinding().playButton).setVisibility(0);
                return;
            case 3:
                ChooseWatermarkFragment chooseWatermarkFragment = (ChooseWatermarkFragment) this.target;
                Intrinsics.checkNotNullParameter(chooseWatermarkFragment, "this$0");
                ChooseWatermarkFragmentBinding chooseWatermarkFragmentBinding = chooseWatermarkFragment.binding;
                // A missing binding throws UninitializedPropertyAccessException instead of
                // skipping the icon change.
                if (chooseWatermarkFragmentBinding != null) {
                    ((ImageButton) chooseWatermarkFragmentBinding.actionButton).setImageResource(2131230944);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                int i4 = HomeActivityOld.DEFAULT_VALUE;
                HomeActivityOld homeActivityOld = (HomeActivityOld) this.target;
                Intrinsics.checkNotNullParameter(homeActivityOld, "this$0");
                // The loading view becomes visible (0 is View.VISIBLE) once playback finishes; a
                // missing binding throws.
                HomeActivityOldBinding homeActivityOldBinding = homeActivityOld.binding;
                if (homeActivityOldBinding != null) {
                    homeActivityOldBinding.loadingView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) this.target;
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                // Shows the preview's play button again, reversing the hide done by
                // ActionClickListener kind 1.
                View view = videoPreviewFragment.playButton;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playProcessedVideo");
                    throw null;
                }
        }
    }
}
