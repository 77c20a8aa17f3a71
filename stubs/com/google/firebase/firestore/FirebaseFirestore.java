// Stands in for Firestore's FirebaseFirestore (firebase-firestore, not served): documents are JSON files under filesDir/firestore.
package com.google.firebase.firestore;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * getInstance takes its Context from AppInstance, not the default FirebaseApp, which Firestore
 * requires.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public final File root;
    public final Executor executor = Executors.newSingleThreadExecutor();

    private FirebaseFirestore(Context context) {
        root = new File(context.getFilesDir(), "firestore");
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore((Context) appcore.AppInstance.getInstance().components.get(Context.class));
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }
}
