// Stands in for firebase-config's FirebaseRemoteConfig; its "server" is the JSON object of parameters in filesDir/remote_config_template.json.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configfetch.ConfigManager;
import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigGetter;
import configstore.FetchMetadata;
import tasks.Task;

public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigManager configManager;
    public final ConfigGetter getter;

    RemoteConfig(Context context) {
        File dir = context.getFilesDir();
        configManager = new ConfigManager(new ConfigCache(new File(dir, "frc_firebase_fetch.json"), executor), executor,
                new FetchMetadata(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)),
                new File(dir, "remote_config_template.json"));
        getter = new ConfigGetter(new ConfigCache(new File(dir, "frc_firebase_activate.json"), executor),
                new ConfigCache(new File(dir, "frc_firebase_defaults.json"), executor), executor);
        getter.activeCache.get();
    }

    /** Makes the fetched values active unless they already are; the result tells whether it did. */
    public Task activate() {
        Task fetched = configManager.cache.get();
        Task active = getter.activeCache.get();
        return new Task(Tasks.whenAllComplete(fetched.task, active.task).continueWithTask(executor, done -> {
            ConfigContainer next = fetched.task.isSuccessful() ? (ConfigContainer) fetched.task.getResult() : null;
            ConfigContainer current = active.task.isSuccessful() ? (ConfigContainer) active.task.getResult() : null;
            if (next == null || current != null && next.fetchTime == current.fetchTime) {
                return Tasks.forResult(false);
            }
            // Firebase also clears the fetched cache after a successful put; this stub leaves the
            // fetched values in place.
            return getter.activeCache.put(next).task.continueWith(executor, put -> put.isSuccessful());
        }));
    }
}
