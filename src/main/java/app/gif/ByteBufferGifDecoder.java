package app.gif;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.util.List;

import u0.h_2;
import w0.y_2;

/**
 * Glide's ByteBufferGifDecoder; b() decodes, or gives null when the bytes hold no GIF frame.
 */
public class ByteBufferGifDecoder extends com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder {
    public ByteBufferGifDecoder(Context context, List parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        super(context, parsers, bitmapPool, arrayPool);
    }

    public y_2 b(ByteBuffer source, int width, int height, h_2 options) {
        com.bumptech.glide.load.resource.gif.GifDrawableResource resource = decode(source, width, height, options.options);
        return resource == null ? null : new y_2(resource);
    }
}
