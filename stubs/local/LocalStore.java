// Stands in for Firestore's LocalStore (firebase-firestore, not served).
package local;

import android.util.SparseArray;

public class LocalStore {
    public SparseArray targetsById = new SparseArray();
    public MutationQueue mutationQueue = new MutationQueue();
    public RemoteDocumentCache documentCache = new RemoteDocumentCache();
    public OverlayCache overlays = new OverlayCache();
    public LocalDocumentsView localDocuments = new LocalDocumentsView(documentCache);
}
