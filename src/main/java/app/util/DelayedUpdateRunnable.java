package app.util;

import com.jalrizo.watermark_video_editor.model.UserInput;

/** The editor preview loader for a newly set input. */
public class DelayedUpdateRunnable extends tasks.IndexedRunnable {
    public DelayedUpdateRunnable(Object target, int kind, UserInput input) {
        super(target, kind, input);
    }
}
