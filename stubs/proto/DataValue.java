// Stands in for Firestore's Value proto (firebase-firestore, not served); a getter of another case gives the proto default.
package proto;

import com.google.protobuf.B0_2;
import com.google.protobuf.k_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class DataValue {
    public enum TypeCase {
        NULL_VALUE, BOOLEAN_VALUE, INTEGER_VALUE, DOUBLE_VALUE, TIMESTAMP_VALUE, STRING_VALUE, BYTES_VALUE,
        REFERENCE_VALUE, GEO_POINT_VALUE, ARRAY_VALUE, MAP_VALUE, VALUETYPE_NOT_SET
    }

    public final TypeCase typeCase;
    public final Object value;

    public DataValue(TypeCase typeCase, Object value) {
        this.typeCase = typeCase;
        this.value = value;
    }

    private Object as(TypeCase type, Object defaultValue) {
        return typeCase == type ? value : defaultValue;
    }

    public TypeCase getValueTypeCase() {
        return typeCase;
    }

    public boolean getBooleanValue() {
        return (Boolean) as(TypeCase.BOOLEAN_VALUE, false);
    }

    public long getIntegerValue() {
        return (Long) as(TypeCase.INTEGER_VALUE, 0L);
    }

    public double getDoubleValue() {
        return (Double) as(TypeCase.DOUBLE_VALUE, 0.0);
    }

    public B0_2 getTimestampValue() {
        return (B0_2) as(TypeCase.TIMESTAMP_VALUE, new B0_2(0, 0));
    }

    public String getStringValue() {
        return (String) as(TypeCase.STRING_VALUE, "");
    }

    public k_2 getBytesValue() {
        return (k_2) as(TypeCase.BYTES_VALUE, new k_2(new byte[0]));
    }

    public String getReferenceValue() {
        return (String) as(TypeCase.REFERENCE_VALUE, "");
    }

    public location.GeoPoint getGeoPointValue() {
        return (location.GeoPoint) as(TypeCase.GEO_POINT_VALUE, new location.GeoPoint(0, 0));
    }

    public DataList getArrayValue() {
        return (DataList) as(TypeCase.ARRAY_VALUE, new DataList(new ArrayList()));
    }

    public DataMap getMapValue() {
        return (DataMap) as(TypeCase.MAP_VALUE, new DataMap(new LinkedHashMap()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataValue && typeCase == ((DataValue) other).typeCase && Objects.equals(value, ((DataValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeCase, value);
    }
}
