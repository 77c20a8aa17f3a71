// Stands in for Firestore's MutationBatch (firebase-firestore, not served).
package mutation;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class Batch {
    public int batchId;
    public ArrayList mutations = new ArrayList();

    public LinkedHashSet keys() {
        LinkedHashSet keys = new LinkedHashSet();
        for (Object mutation : mutations) {
            keys.add(((DocMutation) mutation).key);
        }
        return keys;
    }
}
