// Stands in for firebase-config's RemoteConfigComponent (not served).
package remoteconfig;

import android.content.Context;

public final class RemoteConfigProvider {
    private final Context context;
    private RemoteConfig config;

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (config == null) {
            config = new RemoteConfig(context);
        }
        return config;
    }
}
