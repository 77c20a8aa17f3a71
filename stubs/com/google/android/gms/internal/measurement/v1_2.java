// Stands in for Guava's Suppliers.NonSerializableMemoizingSupplier as shaded in the measurement SDK; i is the delegate, dropped once read.
package com.google.android.gms.internal.measurement;

public class v1_2 implements t1_2 {
    public volatile t1_2 i;
    private Object value;

    @Override
    public synchronized Object get() {
        if (i != null) {
            value = i.get();
            i = null;
        }
        return value;
    }
}
