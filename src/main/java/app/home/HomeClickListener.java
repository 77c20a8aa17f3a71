/*
 * Reacts to the old home screen's buttons by kind. Kinds 0 and 1 clear a choice through the
 * activity's view model, and any other kind starts playback in the binding's VideoView and hides
 * the play button.
 */
package app.home;

import android.view.View;
import android.widget.VideoView;

import androidx.lifecycle.MutableLiveData;

import app.editor.ReplayCompletionListener;

import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivityOld;

/** Old home buttons: kind 0 drops the video, 1 drops the watermark, any other plays the video. */
public class HomeClickListener implements View.OnClickListener {
    public final HomeActivityOld activity;
    public final int kind;

    public HomeClickListener(HomeActivityOld activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Stores the literal string "null" as the video uri.
                this.activity.getViewModel().setVideoUri("null");
                return;
            case 1: {
                MutableLiveData<UserInput> liveData = this.activity.getViewModel().userInput;
                UserInput input = liveData.getValue();
                // The UserInput held by the LiveData is changed in place, so setValue is called
                // again to make observers see the new watermark uri.
                input.setWmUri("null");
                liveData.setValue(input);
                return;
            }
            default: {
                VideoView videoView = this.activity.binding.videoView;
                // The completion listener is set again on each play, before start, so it is in
                // place when this playback ends.
                videoView.setOnCompletionListener(new ReplayCompletionListener(4, this.activity));
                videoView.start();
                // videoButton is the same view as playVideoButton and loadingView in the binding,
                // so all three disappear together.
                this.activity.binding.videoButton.setVisibility(View.GONE);
            }
        }
    }
}
