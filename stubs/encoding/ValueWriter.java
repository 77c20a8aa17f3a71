// Stands in for Firestore's DirectionalIndexByteEncoder (firebase-firestore, not served).
package encoding;

public interface ValueWriter {
    void writeLong(long value);

    void writeDouble(double value);

    void writeString(String value);

    void writeBytes(com.google.protobuf.ByteString value);
}
