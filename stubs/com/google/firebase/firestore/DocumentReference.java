// Stands in for Firestore's DocumentReference (firebase-firestore, not served): get reads <collection>/<id>.json off the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.util.Scanner;

public class DocumentReference {
    public final CollectionReference collection;
    public final String id;

    public DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    /**
     * The source argument is ignored here, while Firestore uses it to choose server or cache.
     */
    public Task<DocumentSnapshot> get(Source source) {
        File file = new File(new File(collection.firestore.root, collection.path), id + ".json");
        return Tasks.call(collection.firestore.executor, () -> {
            if (!file.isFile()) {
                return new DocumentSnapshot(id, null);
            }
            try (Scanner scanner = new Scanner(file, "UTF-8")) {
                return new DocumentSnapshot(id, new JSONObject(scanner.useDelimiter("\\A").next()));
            }
        });
    }
}
