// Stands in for Firestore's MutationBatchResult (firebase-firestore, not served).
package mutation;

public class BatchResult {
    public Object batch;
    public Object streamToken;
    public Object docVersions;
    public Object results;
    public Object commitVersion;
}
