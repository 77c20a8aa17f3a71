// Stands in for firebase-config's ConfigFetchHandler: fetches from the local "server" file, at most once an interval.
package configfetch;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.editor.TaskDispatcher;
import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.FetchHandler;
import configstore.FetchMetadata;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import tasks.Task;

public final class ConfigManager extends FetchHandler {
    public static final long defaultFetchInterval = 43200L;

    public final ConfigCache cache;
    public final Executor executor;
    public final FetchMetadata storage;
    private final File server;

    public ConfigManager(ConfigCache cache, Executor executor, FetchMetadata storage, File server) {
        super(storage);
        this.cache = cache;
        this.executor = executor;
        this.storage = storage;
        this.server = server;
    }

    /** Keeps the cached values when the last successful fetch is younger than the interval (in seconds). */
    public Task fetchIfCacheExpiredAndNotThrottled(com.google.android.gms.tasks.Task cached, long interval) {
        Date now = new Date();
        long lastFetch = storage.prefs.getLong("last_fetch_time_in_millis", -1L);
        // Only the interval is checked here, while the real handler also refuses to fetch during a
        // throttle backoff.
        if (cached.isSuccessful() && lastFetch >= 0 && now.getTime() - lastFetch < interval * 1000L) {
            return new Task(Tasks.forResult(null));
        }
        return new Task(Tasks.call(executor, () -> new ConfigContainer(
                        new JSONObject(server.exists() ? FilesKt.readText(server, Charsets.UTF_8) : "{}"), now.getTime())))
                .onSuccessTask(executor, container -> cache.put((ConfigContainer) container).task)
                .continueWithTask(executor, new TaskDispatcher(this, 2, now));
    }
}
