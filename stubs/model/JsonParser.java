// Stands in for Firestore's ResourcePath.fromString (firebase-firestore, not served).
package model;

import java.util.ArrayList;

public final class JsonParser {
    public static StringList parse(String path) {
        ArrayList<String> segments = new ArrayList<>();
        // Firestore rejects a path containing "//"; this stub just drops empty segments.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new StringList(segments);
    }
}
