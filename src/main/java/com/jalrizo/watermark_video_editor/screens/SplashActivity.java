/*
 * Starts the app: it makes sure a WaterMarkLii folder exists under the app's external files,
 * watches the splash view model's state, posts a startup runnable to run later, and starts two
 * remote config fetches. Both fetches chain a FetchCallable onto the config manager's
 * cached-config task. The first fetch delivers its completion on the main thread to a
 * TaskDispatcher, and a helper fragment tied to this activity holds that callback. The second
 * fetch passes its success to a ConfigFetchListener on the remote config executor.
 */
package com.jalrizo.watermark_video_editor.screens;

import runnables.StartupRunnable;

import tasks.OnCompleteCallback;
import tasks.Task;
import tasks.TaskOnStopCallback;

import components.ComponentContext;

import app.editor.InputCallback;
import app.editor.ObserverAdapter;
import app.editor.SplashActivityProvider;
import app.editor.TaskDispatcher;

import app.editor2.SplashViewModel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.tasks.TaskExecutors;

import fetch.FetchCallable;

import remoteconfig.ConfigFetchListener;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

import configfetch.ConfigManager;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import lifecyclefragment.LifecycleFragment;

import appcore.AppInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Resolved lazily: the SplashViewModel is only looked up or built on the first getValue(),
     * which onCreate calls when it attaches the state observer. The three SplashActivityProvider
     * instances, told apart by index 0 to 2, give ViewModelLazy what it needs to do that.
     */
    public final ViewModelLazy<SplashViewModel> viewModel;

    public SplashActivity() {
        super();

        SplashActivityProvider storeProducer = new SplashActivityProvider(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SplashViewModel.class),
                new SplashActivityProvider(this, 1),
                storeProducer,
                new SplashActivityProvider(this, 2)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        File file = getExternalFilesDir("WaterMarkLii");
        // getExternalFilesDir can return null when external storage is unavailable, so the folder
        // is only created when a path came back and does not exist yet.
        if (file != null && !file.exists()) {
            file.mkdir();
        }

        ((SplashViewModel) viewModel.getValue()).state.observe(this, new ObserverAdapter(new InputCallback(3, this), 3));
        // The startup runnable fires on the main thread 5000 ms after onCreate, whether or not the
        // config fetches below have finished.
        new Handler(Looper.getMainLooper()).postDelayed(new StartupRunnable(3, this), 5000L);

        AppInstance appInstance = AppInstance.getInstance();
        appInstance.checkNotDeleted();
        RemoteConfig remoteConfig = ((RemoteConfigProvider) appInstance.components.get(RemoteConfigProvider.class)).getDefault();
        // Fails at once with a null-check error naming getInstance(...) if the component registry
        // returned no default RemoteConfig.
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");

        ConfigManager configManager = remoteConfig.configManager;
        Task task = configManager.cache.get();
        // 43200 goes in the same slot that the second fetch fills from the stored
        // minimum_fetch_interval_in_seconds value, so this fetch uses a fixed value there.
        FetchCallable fetchCallable = new FetchCallable(2, 43200L, configManager);
        Task fetchTask = task.continueWithTask(configManager.executor, fetchCallable).onSuccessTask(new ComponentContext(16));
        TaskDispatcher dispatcher = new TaskDispatcher(remoteConfig, 0, this);
        // Wrapping the dispatcher with TaskExecutors.MAIN_THREAD makes the completion handler run
        // on the UI thread.
        OnCompleteCallback onCompleteCallback = new OnCompleteCallback(TaskExecutors.MAIN_THREAD, dispatcher);
        // The completion callback is registered before flushPendingCallbacks() is called on the task.
        fetchTask.pendingCallbacks.add(onCompleteCallback);

        // Ties the completion callback to a helper fragment so it is released when this activity stops.
        WeakHashMap instances = LifecycleFragment.instances;
        // Fast path: reuse the helper fragment cached for this activity. The WeakHashMap key and
        // the WeakReference value let both be collected once the activity is gone.
        Reference reference = (WeakReference) instances.get(this);
        LifecycleFragment lifecycleFragment;
        if (reference == null || (lifecycleFragment = (LifecycleFragment) reference.get()) == null) {
            try {
                lifecycleFragment = (LifecycleFragment) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                // A fragment under the reserved tag that has some other type is a setup error. It
                // is reported as IllegalStateException, with the cast failure as the cause.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            // A fragment that is being removed can no longer hold callbacks, so a new one is added
            // under the same tag and the transaction is committed.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new LifecycleFragment();
                a_2 transaction = new a_2(getSupportFragmentManager());
                transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.commitInternal(true);
            }
            // Caching the resolved fragment means the next call for this activity skips the
            // fragment manager lookup.
            instances.put(this, new WeakReference<>(lifecycleFragment));
        }
        // Each fragment keeps one TaskOnStopCallback under the key TaskOnStopCallback; a new one
        // is built only when none is stored.
        TaskOnStopCallback onStopCallback = TaskOnStopCallback.class.cast(lifecycleFragment.callbacks.get("TaskOnStopCallback"));
        if (onStopCallback == null) {
            onStopCallback = new TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (onStopCallback.listeners) {
            // The entry is a WeakReference, so the listener list does not keep the completion
            // callback alive. The add runs under the list's own lock.
            onStopCallback.listeners.add(new WeakReference<>(onCompleteCallback));
        }
        fetchTask.flushPendingCallbacks();

        ConfigManager settings = remoteConfig.configManager;
        // Falls back to ConfigManager.defaultFetchInterval when no minimum interval has been
        // stored in preferences.
        long expiryTime = settings.storage.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigManager.defaultFetchInterval);
        Task cachedConfigs = settings.cache.get();
        FetchCallable fetchCallable2 = new FetchCallable(2, expiryTime, settings);
        Task refreshTask = cachedConfigs.continueWithTask(settings.executor, fetchCallable2).onSuccessTask(new ComponentContext(17));
        refreshTask.onSuccessTask(remoteConfig.executor, new ConfigFetchListener(remoteConfig));

    }

    public static final int DEFAULT_VALUE = 0;

}
