// Stands in for protobuf's Timestamp as Firestore uses it (v = seconds, u = nanos).
package com.google.protobuf;

public class B0_2 {
    public final long seconds;
    public final int nanos;

    public B0_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long v() {
        return seconds;
    }

    public int u() {
        return nanos;
    }
}
