package editor2;

/** The splash view model under the name SplashActivity uses. */
public class SplashViewModel extends app.editor2.SplashViewModel {
}
