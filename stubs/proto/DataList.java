// Stands in for Firestore's ArrayValue proto (firebase-firestore, not served).
package proto;

import java.util.List;

public class DataList {
    public final List values;

    public DataList(List values) {
        this.values = values;
    }

    public List getValuesList() {
        return values;
    }
}
