package com.google.android.gms.internal.measurement;

import app.editor3.SeekListener;

/** The old animation fragment's knob listener: the fragment (j) and its delay holder (k). */
public final class j1_2 implements SeekListener {
    public final Object j;
    public final Object k;

    public j1_2(Object j, int kind, Object k) {
        this.j = j;
        this.k = k;
    }
}
