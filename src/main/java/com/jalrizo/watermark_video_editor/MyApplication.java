/*
 * Supplies the app-wide component through generatedComponent(). On creation it resolves that
 * component once, runs the base Application.onCreate and then calls
 * appcore.AppInstance.initializeApp.
 */
package com.jalrizo.watermark_video_editor;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import y3.SingletonComponentImpl;
import y3.SingletonComponentSupplier;

/**
 * Hands out the application component through generatedComponent() to anything that asks.
 */
public final class MyApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * The injected flag limits the component lookup to the first call, but super.onCreate() runs
     * on every call, so this belongs only inside onCreate.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) this.componentManager.generatedComponent()).getClass();
        }

        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectOnce();
        appcore.AppInstance.initializeApp(this);
    }
}
