// Stands in for Firestore's Assert (firebase-firestore, not served).
package com.google.firebase.firestore.util;

public final class Assert {
    private Assert() {
    }

    public static void hardAssert(boolean condition, String messageFormat, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
        }
    }
}
