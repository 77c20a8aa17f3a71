// Stands in for Firestore's Value proto (firebase-firestore, not served); a getter of another case gives the proto default.
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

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

    /**
     * Takes any value for any case with no check, while protobuf setters reject null, so a null
     * here with a scalar case makes that case's getter throw on unboxing.
     */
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

    public Timestamp getTimestampValue() {
        return (Timestamp) as(TypeCase.TIMESTAMP_VALUE, Timestamp.getDefaultInstance());
    }

    public String getStringValue() {
        return (String) as(TypeCase.STRING_VALUE, "");
    }

    public ByteString getBytesValue() {
        return (ByteString) as(TypeCase.BYTES_VALUE, ByteString.EMPTY);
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
