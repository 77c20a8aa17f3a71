package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A drawable RequestBuilder: w loads a path, v shows the result in an ImageView. */
public class k_2 extends RequestBuilder<Drawable> {
    public k_2(b glide, m_2 requestManager, Class<Drawable> transcodeClass, Context context) {
        super(glide.glide, requestManager.manager, transcodeClass, context);
    }

    public k_2 w(String path) {
        return (k_2) load(path);
    }

    public void v(ImageView view) {
        into(view);
    }
}
