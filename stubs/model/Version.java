// Stands in for Firestore's SnapshotVersion (firebase-firestore, not served).
package model;

public class Version {
    public final long micros;

    public Version(long micros) {
        this.micros = micros;
    }

    public int compareWith(Version other) {
        return Long.compare(micros, other.micros);
    }
}
