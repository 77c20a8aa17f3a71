// Stands in for Firestore's TargetData (firebase-firestore, not served).
package local;

public class TargetData {
    public final long sequenceNumber;

    public TargetData(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
