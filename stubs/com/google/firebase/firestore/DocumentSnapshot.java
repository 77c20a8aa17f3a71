// Stands in for Firestore's DocumentSnapshot (firebase-firestore, not served); a missing document has no data.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    public final String id;
    public final JSONObject data;

    public DocumentSnapshot(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        // Non-string values become text here, where Firestore throws.
        return data != null && data.has(field) ? data.optString(field) : null;
    }
}
