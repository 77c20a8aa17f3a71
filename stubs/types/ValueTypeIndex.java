// Stands in for Firestore's outlined value-type switch index (firebase-firestore, not served); unset is -1.
package types;

import proto.DataValue;

public final class ValueTypeIndex {
    public static int ordinal(DataValue.TypeCase typeCase) {
        return typeCase == DataValue.TypeCase.VALUETYPE_NOT_SET ? -1 : typeCase.ordinal();
    }
}
