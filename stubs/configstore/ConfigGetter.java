// Stands in for firebase-config's ConfigGetParameterHandler: where parameter values are read from.
package configstore;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import remoteconfig.UpdateListener;
import tasks.Task;

public final class ConfigGetter {
    public final ConfigCache activeCache;
    public final ConfigCache defaultsCache;
    public final HashSet<UpdateListener> listeners = new HashSet<>();
    public final Executor executor;

    public ConfigGetter(ConfigCache activeCache, ConfigCache defaultsCache, Executor executor) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
        this.executor = executor;
    }

    /** The cache's container, waiting up to 5 s for it to load; null when there is none. Not for the cache's executor. */
    public static ConfigContainer readContainer(ConfigCache cache) {
        Task task = cache.get();
        CountDownLatch loaded = new CountDownLatch(1);
        task.task.addOnCompleteListener(Runnable::run, done -> loaded.countDown());
        try {
            return loaded.await(5, TimeUnit.SECONDS) && task.task.isSuccessful() ? (ConfigContainer) task.task.getResult() : null;
        } catch (InterruptedException e) {
            return null;
        }
    }
}
