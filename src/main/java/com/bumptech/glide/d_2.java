package com.bumptech.glide;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import dagger.hilt.EntryPoints;

/**
 * Several small library pieces under one name: an animator listener whose d() runs when the
 * animation ends, Hilt's entry-point lookup and Firestore's debug log.
 */
public class d_2 extends ViewPropertyAnimatorListenerAdapter {
    public void d() {
    }

    @Override
    public void onAnimationEnd(View view) {
        d();
    }

    public static <T> T p(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static void o(int level, String tag, String message) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, "Firestore", "[" + tag + "]: " + message);
    }
}
