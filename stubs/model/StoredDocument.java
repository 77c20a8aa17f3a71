// Stands in for Firestore's MutableDocument (firebase-firestore, not served); state 0 invalid, 1 found, 2 unknown.
package model;

public class StoredDocument {
    public final DocKey key;
    public Version version;
    public int state;

    public StoredDocument(DocKey key, Version version, int state) {
        this.key = key;
        this.version = version;
        this.state = state;
    }
}
