// Stands in for Firestore's Mutation (firebase-firestore, not served).
package mutation;

public class DocMutation {
    public model.DocKey key;

    /**
     * Always marks the document unknown, unlike Firestore's mutation kinds.
     */
    public void applyResult(model.StoredDocument document, Outcome outcome) {
        document.version = outcome.version;
        document.state = 2;
    }
}
