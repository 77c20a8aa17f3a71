// Stands in for Firestore's MapValue proto (firebase-firestore, not served).
package proto;

import java.util.Map;

public class DataMap {
    public final Map fields;

    public DataMap(Map fields) {
        this.fields = fields;
    }

    public Map getFields() {
        return fields;
    }

    public DataValue getField(String key) {
        return (DataValue) fields.get(key);
    }

    public DataValue getFieldOrThrow(String key) {
        if (!fields.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return (DataValue) fields.get(key);
    }
}
