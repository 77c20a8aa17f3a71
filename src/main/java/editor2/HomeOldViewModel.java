package editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.jalrizo.watermark_video_editor.model.UserInput;

/** Old home state: one live input, read under two names. */
public class HomeOldViewModel extends ViewModel {
    public final y_2<UserInput> state = new y_2<>(new UserInput());
    public final y_2<UserInput> userInput = this.state;

    public void setVideoUri(String uri) {
        UserInput input = this.state.d();
        input.setVideoUri(uri);
        this.state.g(input);
    }
}
