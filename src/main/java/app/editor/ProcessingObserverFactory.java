/*
 * Acts as the processing screen's one-argument observer and picks its reaction by kind. Each call
 * reads the screen's binding afresh. The end and save branches both use the view model's
 * outputDirectory as the exported file's path: one plays it, the other copies it into the shared
 * Movies collection through MediaStore. Every outcome of saving is reported through the activity's
 * toastHelper.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.data.ProgressInfo;

import com.jalrizo.watermark_video_editor.screens.ProcessingActivity;

import databinding.ActivityProcessingBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l4.Function1;
import m4.Lambda;

/**
 * The processing screen's reactions: kind 0 to the export's end (shows and plays the result),
 * kind 1 to its progress, kind 2 to the save permission's result (copies the result to the
 * gallery when granted; the checker itself tells of a denial).
 */
public final class ProcessingObserverFactory extends Lambda implements Function1 {
    public final ProcessingActivity activity;
    /**
     * Only 0 and 1 have their own branches; every other value takes the save-permission branch.
     */
    public final int kind;

    public ProcessingObserverFactory(ProcessingActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityProcessingBinding binding = this.activity.getBinding();
        switch (this.kind) {
            case 0:
                boolean done = (Boolean) value;
                for (View view : new View[]{binding.seekBar, binding.infoText, binding.statusText}) {
                    // true hides the seek bar and both texts, and false shows them again, so a
                    // later false restores the progress view.
                    view.setVisibility(done ? View.GONE : View.VISIBLE);
                }
                for (View view : new View[]{binding.exitButton, binding.playButton, binding.pauseButton, binding.replayButton, binding.forwardButton}) {
                    // Exit and the playback controls stay disabled until the export reports done.
                    view.setEnabled(done);
                }
                if (done) {
                    // outputDirectory is used as the path of the exported file itself, both here
                    // and in saveToGallery.
                    binding.videoView.setVideoPath(this.activity.getViewModel().outputDirectory);
                    binding.videoView.start();
                }
                break;
            case 1:
                ProgressInfo info = (ProgressInfo) value;
                binding.seekBar.setProgress(info.progress);
                binding.infoText.setText(info.operation);
                // A progress of 42 is shown as "42%".
                binding.statusText.setText(info.progress + "%");
                break;
            default:
                // Both null and false count as not granted, and this branch then does nothing.
                if (Boolean.TRUE.equals(value)) {
                    try {
                        saveToGallery();
                        this.activity.toastHelper.showMessage("Video saved to the gallery");
                    } catch (IOException e) {
                        this.activity.toastHelper.showMessage("Could not save the video");
                    }
                }
                break;
        }
        // Returns Unit because the callback has no result of its own.
        return kotlin.Unit.INSTANCE;
    }

    // Copies the export into Movies as WM_<millis>.mp4
    private void saveToGallery() throws IOException {
        // The time in milliseconds keeps the names of successive saves apart.
        String name = "WM_" + System.currentTimeMillis() + ".mp4";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // From API 29 the row takes a folder relative to shared storage. Before that it needs an
        // absolute file path in DATA, so the Movies folder is created first.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            movies.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(movies, name).getPath());
        }
        ContentResolver resolver = this.activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no row can be made. The IOException sends the caller to its
        // failure message.
        if (uri == null) {
            throw new IOException("MediaStore refused " + name);
        }
        // try-with-resources closes both streams even when the copy fails partway.
        try (InputStream in = new FileInputStream(this.activity.getViewModel().outputDirectory);
             OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[64 * 1024];
            // Copies in 64 KiB chunks until read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
