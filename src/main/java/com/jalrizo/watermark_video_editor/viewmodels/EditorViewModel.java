/*
 * Holds the editor's current UserInput in one MutableLiveData that starts as null; all three
 * public fields refer to that same instance.
 */
package com.jalrizo.watermark_video_editor.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalrizo.watermark_video_editor.model.UserInput;

public final class EditorViewModel extends ViewModel {
    public final MutableLiveData userInputState = new MutableLiveData(null);
    public final MutableLiveData<UserInput> userInput = this.userInputState;
    public final MutableLiveData<UserInput> userInputLiveData = this.userInputState;

    public final void setUserInput(UserInput userInput) {
        // LiveData.setValue() must be called on the main thread.
        EditorViewModel.this.userInputState.setValue(userInput);
    }
}
