package com.jalrizo.watermark_video_editor;

import N3.b;

import android.app.Application;

import dagger.hilt.android.internal.managers.f_2;

import functions.IndexedFunction;

import y3.i_2;

/**
 * Hands out the dependency component through f() to anything asking via b.
 */
public final class MyApplication extends Application implements b {
    public final f_2 componentManager = new f_2(new IndexedFunction(19, this));

    public boolean injected = false;

    @Override
    public final Object f() {
        return this.componentManager.f();
    }

    /**
     * The flag makes the component lookup run only once, even if this is called again.
     * super.onCreate still runs on every call.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((i_2) this.componentManager.f()).getClass();
        }

        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectOnce();
        appcore.AppInstance.initializeApp(this);
    }
}
