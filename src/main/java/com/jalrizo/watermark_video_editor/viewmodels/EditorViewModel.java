package com.jalrizo.watermark_video_editor.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.jalrizo.watermark_video_editor.model.UserInput;

/**
 * Both fields hold the same instance, so setUserInput's value is visible through either.
 */
public final class EditorViewModel extends ViewModel {
    public final y_2 userInputState = new y_2(null);
    public final y_2<UserInput> userInput = this.userInputState;
    public final y_2<UserInput> userInputLiveData = this.userInputState;

    public final void setUserInput(UserInput userInput) {
        EditorViewModel.this.userInputState.g(userInput);
    }
}
