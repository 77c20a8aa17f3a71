package com.google.android.gms.internal.measurement;

import app.editor3.SeekListener;

/**
 * A pair under one merged name: the view-model keys (j) and component builder (k) of an activity,
 * or, as a seek listener, the old animation fragment (j) and its delay holder (k).
 */
public final class j1_2 implements SeekListener {
    public final Object j;
    public final Object k;

    public j1_2(Object j, Object k) {
        this.j = j;
        this.k = k;
    }

    public j1_2(Object j, int kind, Object k) {
        this(j, k);
    }
}
