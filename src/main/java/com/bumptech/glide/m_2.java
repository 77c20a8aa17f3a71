package com.bumptech.glide;

import android.content.Context;

/** A RequestManager with its Glide i and context j (the activity it was got for). */
public final class m_2 {
    public final RequestManager manager;
    public final b i;
    public final Context j;

    public m_2(b glide, RequestManager manager, Context context) {
        this.manager = manager;
        this.i = glide;
        this.j = context;
    }
}
