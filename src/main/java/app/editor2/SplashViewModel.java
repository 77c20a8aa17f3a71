package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

/**
 * Splash state: "con-suc" once the splash may move on. proceed() sets it only the first time.
 */
public class SplashViewModel extends ViewModel {
    public final y_2<String> state = new y_2<>();

    public void proceed() {
        if (state.getValue() == null) {
            state.setValue("con-suc");
        }
    }
}
