/*
 * Takes the content resolver from the context once, at construction. Each list handed to the
 * callback becomes the new live value, replacing the last.
 */
package media;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.media.VideoListCallback;

import com.jalrizo.watermark_video_editor.model.Video;

import java.util.ArrayList;

/** The device's videos for My creations: the resolver they are read with and the last list read. */
public final class MyCreationRepo implements VideoListCallback {
    public final ContentResolver contentResolver;
    public final MutableLiveData<ArrayList<Video>> videos = new MutableLiveData<>();

    public MyCreationRepo(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public void onVideoListLoaded(ArrayList<Video> list) {
        // setValue must run on the main thread, so the loader has to call back there.
        videos.setValue(list);
    }
}
