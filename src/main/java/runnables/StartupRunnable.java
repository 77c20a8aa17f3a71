/*
 * Reads version_no from the active cache, falling back to the defaults cache when the active one
 * is missing or lacks the key. The splash proceeds only when the value is empty or at most 6.
 */
package runnables;

import com.jalrizo.watermark_video_editor.screens.SplashActivity;

import appcore.AppInstance;
import app.editor2.SplashViewModel;
import configstore.ConfigContainer;
import configstore.ConfigGetter;
import remoteconfig.RemoteConfigProvider;

/**
 * The splash's time-out: moves on unless version_no (active, else default) asks for an update.
 */
public final class StartupRunnable implements Runnable {
    public final SplashActivity activity;

    public StartupRunnable(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConfigGetter getter = ((RemoteConfigProvider) AppInstance.getInstance().components.get(RemoteConfigProvider.class)).getDefault().getter;
        ConfigContainer config = ConfigGetter.readContainer(getter.activeCache);
        if (config == null || !config.configs.has("version_no")) {
            config = ConfigGetter.readContainer(getter.defaultsCache);
        }
        String version = config == null ? "" : config.configs.optString("version_no");
        // For example, "7" keeps the splash waiting, while "6" or an empty value lets it move on.
        if (version.length() <= 0 || Integer.parseInt(version) <= 6) {
            ((SplashViewModel) activity.viewModel.getValue()).proceed();
        }
    }
}
