// Stands in for Guava's Suppliers.MemoizingSupplier as shaded in the measurement SDK (not served).
package com.google.android.gms.internal.measurement;

import java.io.Serializable;

public class u1 implements t1_2, Serializable {
    public final t1_2 delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public u1(t1_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
