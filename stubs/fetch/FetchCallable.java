// Stands in for firebase-config's fetch step that fetches when the cached values are older than the interval.
package fetch;

import configfetch.ConfigManager;
import tasks.Job;
import tasks.TaskContinuation;

public final class FetchCallable implements TaskContinuation {
    public final long interval;
    public final ConfigManager configManager;

    public FetchCallable(int kind, long interval, ConfigManager configManager) {
        this.interval = interval;
        this.configManager = configManager;
    }

    @Override
    public Object onFetchComplete(Job cached) {
        return configManager.fetchIfCacheExpiredAndNotThrottled(cached, interval);
    }
}
