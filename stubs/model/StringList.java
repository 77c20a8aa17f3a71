// Stands in for Firestore's ResourcePath (firebase-firestore, not served).
package model;

import java.util.List;

public class StringList {
    public final List<String> segments;

    public StringList(List<String> segments) {
        this.segments = segments;
    }

    public String getSegment(int index) {
        return segments.get(index);
    }
}
