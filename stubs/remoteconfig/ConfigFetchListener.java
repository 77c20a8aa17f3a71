// Stands in for firebase-config's fetchAndActivate step that activates the fetched values.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchListener implements SuccessContinuation {
    public final RemoteConfig remoteConfig;

    public ConfigFetchListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return remoteConfig.activate().task;
    }
}
