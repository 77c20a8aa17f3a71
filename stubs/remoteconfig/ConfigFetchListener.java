// Stands in for firebase-config's fetchAndActivate step that activates the fetched values.
package remoteconfig;

import tasks.Job;
import tasks.SuccessStep;

public final class ConfigFetchListener implements SuccessStep {
    public final RemoteConfig remoteConfig;

    public ConfigFetchListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Job chainAfter(Object result) {
        return remoteConfig.activate();
    }
}
