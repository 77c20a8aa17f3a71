package com.bumptech.glide;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

import app.view.KeyEventCallback;

/** Shared statics: Firestore's hard assertion and core's key-event dispatch. */
public final class c_2 {
    private c_2() {
    }

    public static void A(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
        }
    }

    public static boolean t(KeyEventCallback callback, View root, Window.Callback windowCallback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(callback::onKeyEvent, root, windowCallback, event);
    }
}
