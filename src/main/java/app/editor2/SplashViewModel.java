/*
 * The state lives in a ViewModel, so once set it stays set when the splash screen is recreated
 * after a configuration change.
 */
package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Splash state: "con-suc" once the splash may move on. proceed() sets it only the first time.
 */
public class SplashViewModel extends ViewModel {
    public final MutableLiveData<String> state = new MutableLiveData<>();

    public void proceed() {
        // setValue has to run on the main thread. After the first call getValue is no longer null,
        // so later calls leave the state alone and do not notify observers again.
        if (state.getValue() == null) {
            state.setValue("con-suc");
        }
    }
}
