/*
 * Builds an editor's preview in a fixed order. It first picks the video view, edit view and user
 * input from the target according to kind, then loads the video. Next it decodes the watermark
 * through the activity's content resolver and settles the bounds. Last it hands everything to the
 * edit view with a resize icon. Any kind other than 1 is cast as EditorActivityOld. The target
 * must also be an Activity and a BoundsListener, or the casts throw.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.VideoView;

import app.editor3.BoundsListener;

import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an editor's preview once its views are laid out: the video, and the watermark placed at the
 * input's bounds (or, when none are set, a quarter of the width near the top left) with the
 * activity hearing every later move. Kind 1 is EditorActivity, kind 2 EditorActivityOld; without
 * an input of its own it uses the activity's.
 */
public class DelayedUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final UserInput input;

    /**
     * The arguments arrive in the other order here, and the null input makes run fall back to the
     * activity's own input.
     */
    public DelayedUpdateRunnable(int kind, Object target) {
        this(target, kind, null);
    }

    public DelayedUpdateRunnable(Object target, int kind, UserInput input) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public void run() {
        VideoView videoView;
        EditAndPlayView editView;
        UserInput userInput = input;
        if (kind == 1) {
            EditorActivity activity = (EditorActivity) target;
            videoView = activity.binding.videoView;
            editView = activity.binding.editAndPlayView;
            if (userInput == null) {
                userInput = activity.userInput;
            }
        } else {
            EditorActivityOld activity = (EditorActivityOld) target;
            videoView = activity.binding.video_view;
            editView = activity.binding.qouteBox;
            if (userInput == null) {
                userInput = activity.getUserInput();
            }
        }
        // The video is set before the watermark is read, so a failed or undecodable watermark
        // still leaves the video loaded.
        videoView.setVideoURI(Uri.parse(userInput.getVideoUri()));
        videoView.seekTo(1);
        Activity activity = (Activity) target;
        Bitmap watermark;
        // A failure to open or read, including a missing file, ends run quietly with no watermark
        // placed.
        try (InputStream stream = activity.getContentResolver().openInputStream(Uri.parse(userInput.getWmUri()))) {
            watermark = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return;
        }
        // decodeStream gives null for data it cannot decode, and that too leaves the edit view
        // untouched.
        if (watermark == null) {
            return;
        }
        Rect bounds = new Rect(userInput.getLeft(), userInput.getTop(), userInput.getRight(), userInput.getBottom());
        // Only an all-zero rect counts as unset. Example: a 1000x500 edit view and a 400x200 image
        // give 250*1000*200/(400*500) = 250, so the bounds become 50,50,300,300. Math.max keeps a
        // zero-height view from dividing by zero.
        if (bounds.left == 0 && bounds.top == 0 && bounds.right == 0 && bounds.bottom == 0) {
            // 250 thousandths of the width, with the height following the image's aspect.
            float height = 250f * editView.getWidth() * watermark.getHeight()
                    / (watermark.getWidth() * (float) Math.max(1, editView.getHeight()));
            bounds.set(50, 50, 300, 50 + (int) height);
        }
        Bitmap sizeIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_resize);
        editView.setWatermark((BoundsListener) target, watermark, bounds, sizeIcon);
    }
}
