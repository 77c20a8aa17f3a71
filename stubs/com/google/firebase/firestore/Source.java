// Stands in for Firestore's Source (firebase-firestore, not served); every source reads the same local store.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
