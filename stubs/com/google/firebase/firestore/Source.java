// Stands in for Firestore's Source (firebase-firestore, not served); the default reads the local store.
package com.google.firebase.firestore;

public enum Source {
    /**
     * Firestore also has SERVER and CACHE.
     */
    DEFAULT
}
