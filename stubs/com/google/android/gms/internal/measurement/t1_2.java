// Stands in for Guava's Supplier as shaded in the measurement SDK (not served).
package com.google.android.gms.internal.measurement;

public interface t1_2 {
    Object get();
}
