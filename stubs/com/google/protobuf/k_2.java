// Stands in for protobuf-lite's ByteString as Firestore uses it (not served in the form the code calls).
package com.google.protobuf;

public class k_2 {
    public final byte[] bytes;

    public k_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
