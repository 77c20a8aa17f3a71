package app.crashreport;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * One name for two things: a lazy view model (store, factory and extras producers, in
 * ViewModelLazy's order) and the old editor's view binding.
 */
public class EditorActivityBinding extends ActivityEditorSaveOldBinding {
    private ViewModelLazy lazy;

    public Button exportButton;
    public EditAndPlayView qouteBox;
    public ImageButton topLine;
    public TextView vx;
    public VideoView video_view;

    public EditorActivityBinding(KClass viewModelClass, Function0 storeProducer,
            Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** The old editor's views; each is also set under the name the old editor's helpers read. */
    public EditorActivityBinding(ConstraintLayout root, Button exportButton, EditAndPlayView qouteBox,
            ImageButton topLine, TextView vx, VideoView video_view) {
        this.exportButton = exportButton;
        this.qouteBox = this.editAndPlayView = qouteBox;
        this.topLine = this.playButton = topLine;
        this.vx = this.timeText = vx;
        this.video_view = this.videoView = video_view;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
