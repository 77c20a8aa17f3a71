// Stands in for Firestore's DocumentOverlayCache (firebase-firestore, not served).
package local;

import java.util.HashMap;

public class OverlayCache {
    public final HashMap<Integer, Object> overlaysByBatch = new HashMap<>();

    public void removeForBatch(int batchId) {
        overlaysByBatch.remove(batchId);
    }
}
