// Stands in for Firestore's Values.NULL_VALUE and MAX_VALUE_TYPE (firebase-firestore, not served).
package model;

import proto.DataValue;

public final class NullValue {
    public static final DataValue nullValue = new DataValue(DataValue.TypeCase.NULL_VALUE, null);
    public static final DataValue maxValueType = new DataValue(DataValue.TypeCase.STRING_VALUE, "__max__");
}
