// Stands in for firebase-config's fetch step that fetches when the cached values are older than the interval.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configfetch.ConfigManager;

public final class FetchCallable implements Continuation {
    public final long interval;
    public final ConfigManager configManager;

    public FetchCallable(int kind, long interval, ConfigManager configManager) {
        this.interval = interval;
        this.configManager = configManager;
    }

    @Override
    public Object then(Task cached) {
        return configManager.fetchIfCacheExpiredAndNotThrottled(cached, interval).task;
    }
}
