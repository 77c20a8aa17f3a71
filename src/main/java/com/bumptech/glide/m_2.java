package com.bumptech.glide;

import android.content.Context;

/** A RequestManager with its Glide i and context j. */
public final class m_2 {
    public final RequestManager manager;
    public final b i;
    public final Context j;

    public m_2(b glide, RequestManager manager) {
        this.manager = manager;
        this.i = glide;
        this.j = manager.context;
    }
}
