package runnables;

import com.jalrizo.watermark_video_editor.screens.SplashActivity;

import appcore.AppInstance;
import app.editor2.SplashViewModel;
import configstore.ConfigContainer;
import configstore.ConfigGetter;
import remoteconfig.RemoteConfigProvider;

/**
 * The splash's time-out: moves on unless the active config's version_no asks for an update.
 */
public final class StartupRunnable implements Runnable {
    public final SplashActivity activity;

    public StartupRunnable(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConfigGetter getter = ((RemoteConfigProvider) AppInstance.getInstance().components.get(RemoteConfigProvider.class)).getDefault().getter;
        ConfigContainer active = ConfigGetter.readContainer(getter.activeCache);
        String version = active == null ? "" : active.configs.optString("version_no");
        if (version.length() <= 0 || Integer.parseInt(version) <= 6) {
            ((SplashViewModel) activity.viewModel.getValue()).proceed();
        }
    }
}
