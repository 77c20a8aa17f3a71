// Stands in for Firestore's CollectionReference (firebase-firestore, not served).
package com.google.firebase.firestore;

/**
 * document accepts a null id, unlike Firestore, which rejects it.
 */
public class CollectionReference {
    public final FirebaseFirestore firestore;
    public final String path;

    public CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(this, id);
    }
}
