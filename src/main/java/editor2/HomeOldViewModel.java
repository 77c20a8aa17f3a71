/*
 * Both public fields are the same live value, so observers of either see every input change.
 */
package editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalrizo.watermark_video_editor.model.UserInput;

/** Old home state: one live input, read under two names. */
public class HomeOldViewModel extends ViewModel {
    public final MutableLiveData<UserInput> state = new MutableLiveData<>(new UserInput());
    public final MutableLiveData<UserInput> userInput = this.state;

    public void setVideoUri(String uri) {
        UserInput input = this.state.getValue();
        input.setVideoUri(uri);
        // Setting the same changed object again is what notifies observers; changing it alone does
        // not.
        this.state.setValue(input);
    }
}
