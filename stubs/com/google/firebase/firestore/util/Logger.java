// Stands in for Firestore's Logger (firebase-firestore, not served).
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        // Always logs, unlike Firestore's level check.
        Log.println(Log.DEBUG, "Firestore", "[" + tag + "]: " + message);
    }
}
