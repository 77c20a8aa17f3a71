// Stands in for FirebaseApp, the Firebase host (firebase-common's needs project options this app doesn't ship).
package appcore;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import remoteconfig.RemoteConfigProvider;

public final class AppInstance {
    private static AppInstance instance;

    public final ComponentRuntime components;

    private AppInstance(Context context) {
        components = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.builder(RemoteConfigProvider.class).add(Dependency.required(Context.class))
                        .factory(container -> new RemoteConfigProvider(container.get(Context.class))).build())
                .build();
    }

    public static synchronized void initializeApp(Context context) {
        // Each call replaces the host here, while FirebaseApp.initializeApp returns the existing
        // default app when one is already set.
        instance = new AppInstance(context.getApplicationContext());
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppInstance is not initialized in this process");
        }
        return instance;
    }

    /** Nothing deletes the host here, so it is always usable. */
    public void checkNotDeleted() {
    }
}
