// Stands in for Firestore's MutationQueue (firebase-firestore, not served).
package local;

import com.google.firebase.firestore.util.Assert;

import java.util.ArrayList;

public class MutationQueue {
    public final ArrayList<mutation.Batch> batches = new ArrayList<>();
    public com.google.protobuf.ByteString streamToken;
    public com.google.protobuf.ByteString savedStreamToken;

    public void saveMetadata() {
        savedStreamToken = streamToken;
    }

    public void removeBatch(mutation.Batch batch) {
        batches.remove(batch);
    }

    /**
     * Checks only that batch ids rise, unlike Firestore, which checks an empty queue for dangling
     * references.
     */
    public void checkConsistency() {
        for (int i = 1; i < batches.size(); i++) {
            Assert.hardAssert(batches.get(i - 1).batchId < batches.get(i).batchId, "Mutation batches out of order");
        }
    }
}
