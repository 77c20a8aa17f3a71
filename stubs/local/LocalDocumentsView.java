// Stands in for Firestore's LocalDocumentsView (firebase-firestore, not served).
package local;

import java.util.HashMap;
import java.util.Map;

public class LocalDocumentsView {
    public final RemoteDocumentCache source;
    public final HashMap<Object, Object> localDocuments = new HashMap<>();

    public LocalDocumentsView(RemoteDocumentCache source) {
        this.source = source;
    }

    public void recalculate(Object documents) {
        localDocuments.putAll((Map) documents);
    }

    public HashMap getDocuments(Object keys) {
        HashMap found = new HashMap();
        for (Object key : (Iterable) keys) {
            Object local = localDocuments.get(key);
            found.put(key, local != null ? local : source.getDocument((model.DocKey) key));
        }
        return found;
    }
}
