package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Glide with its request-manager retriever m. */
public final class b {
    public final Glide glide;
    public final Retriever m;

    public b(Glide glide) {
        this.glide = glide;
        this.m = new Retriever(glide.getRequestManagerRetriever());
    }

    public static b a(Context context) {
        return new b(Glide.get(context));
    }

    public final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public m_2 c(FragmentActivity activity) {
            return new m_2(b.this, retriever.get(activity), activity);
        }
    }
}
