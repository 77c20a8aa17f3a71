// Stands in for firebase-config's ConfigCacheClient: one container kept in a JSON file, read and written on the executor.
package configstore;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.editor.TaskDispatcher;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import tasks.Task;

public final class ConfigCache {
    private final File file;
    private final Executor executor;
    public com.google.android.gms.tasks.Task cachedTask;

    public ConfigCache(File file, Executor executor) {
        this.file = file;
        this.executor = executor;
    }

    /** The container in the file, or null when there is none; loaded once, again after a failure. */
    public synchronized Task get() {
        if (cachedTask == null || cachedTask.isComplete() && !cachedTask.isSuccessful()) {
            cachedTask = Tasks.call(executor, () -> {
                if (!file.exists()) {
                    return null;
                }
                JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                return new ConfigContainer(json.getJSONObject("configs"), json.getLong("fetch_time"));
            });
        }
        return new Task(cachedTask);
    }

    public Task put(ConfigContainer container) {
        return new Task(Tasks.call(executor, () -> {
            String json = new JSONObject().put("configs", container.configs).put("fetch_time", container.fetchTime).toString();
            FilesKt.writeText(file, json, Charsets.UTF_8);
            return null;
        })).onSuccessTask(executor, new TaskDispatcher(this, 2, container));
    }
}
