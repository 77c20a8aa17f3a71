/*
 * Supplies one of the splash activity's ViewModel plumbing objects on invoke, chosen by kind: the
 * default provider factory, the ViewModel store, or the default creation extras.
 */
package app.editor;

import com.jalrizo.watermark_video_editor.screens.SplashActivity;

public final class SplashActivityProvider extends runtime.LambdaBase implements functions.NoArgFunction {
    public final int kind;
    public final SplashActivity activity;

    public SplashActivityProvider(SplashActivity splashActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        // Kind 0 gives the factory, 1 the store, and any other value the extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
