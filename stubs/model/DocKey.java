// Stands in for Firestore's DocumentKey (firebase-firestore, not served).
package model;

public class DocKey {
    public final String path;

    public DocKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocKey && path.equals(((DocKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
