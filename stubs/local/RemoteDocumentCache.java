// Stands in for Firestore's RemoteDocumentCache (firebase-firestore, not served).
package local;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class RemoteDocumentCache {
    public final HashMap<Object, model.StoredDocument> documents = new HashMap<>();

    public model.StoredDocument getDocument(model.DocKey key) {
        model.StoredDocument document = documents.get(key);
        return document != null ? document : new model.StoredDocument(key, new model.Version(0), 0);
    }

    public void add(model.StoredDocument document, model.Version readTime) {
        // The read time is ignored here, while the real cache stores it with the document.
        documents.put(document.key, document);
    }

    public HashMap getAll(Set keys) {
        HashMap found = new HashMap();
        for (Object key : keys) {
            found.put(key, getDocument((model.DocKey) key));
        }
        return found;
    }

    public void removeAll(List paths) {
        for (Object path : paths) {
            documents.remove(new model.DocKey((String) path));
        }
    }
}
