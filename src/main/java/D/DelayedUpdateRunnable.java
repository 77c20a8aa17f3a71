package D;

import com.jalrizo.watermark_video_editor.model.UserInput;

/** The editor preview loader for a newly set input, under the old editor's name. */
public class DelayedUpdateRunnable extends app.util.DelayedUpdateRunnable {
    public DelayedUpdateRunnable(Object target, int kind, UserInput input) {
        super(target, kind, input);
    }
}
