// Stands in for Firestore's SQLiteLruReferenceDelegate (firebase-firestore, not served).
package local;

public class LruDelegate {
    public Object persistence;
}
