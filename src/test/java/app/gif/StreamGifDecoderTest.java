/*
 * Builds a StreamGifDecoder around Glide's ByteBufferGifDecoder, with both sharing one
 * header-parser list and one LruArrayPool. The decoder must accept a tiny GIF stream, reject a PNG
 * header and decode the GIF into a one-frame GifDrawable. It must stop accepting GIFs once
 * GifOptions.disableAnimation is set.
 */
package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamGifDecoderTest {
    /**
     * The bytes of a small GIF stream, kept as ints so values above 127 need no casts; decoding it
     * below yields one frame of width 1.
     */
    private static final int[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80, 0, 0, 0xFF, 0, 0, 0, 0, 0,
            0x21, 0xF9, 4, 0, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    private static ByteArrayInputStream stream(int[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so 0xFF becomes the byte -1 with the same bit
            // pattern.
            bytes[i] = (byte) values[i];
        }
        return new ByteArrayInputStream(bytes);
    }

    @Test
    public void decodesAGifStreamThroughGlidesDecoderUnlessAnimationIsDisabled() throws Exception {
        // A raw list, as both constructors take it; the default header parser is what tells the
        // GIF apart from the PNG in handles.
        ArrayList parsers = new ArrayList();
        parsers.add(new DefaultImageHeaderParser());
        ArrayPool arrayPool = new LruArrayPool();
        ResourceDecoder<InputStream, GifDrawable> decoder = new StreamGifDecoder(parsers,
                new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(), parsers, new BitmapPoolAdapter(), arrayPool), arrayPool);
        Options options = new Options();
        assertTrue(decoder.handles(stream(GIF), options));
        // A PNG signature is reported as not GIF, so handles returns false.
        assertFalse(decoder.handles(stream(new int[]{0x89, 'P', 'N', 'G', 13, 10, 26, 10}), options));
        // Requested target size is 1 by 1.
        Resource<GifDrawable> resource = decoder.decode(stream(GIF), 1, 1, options);
        GifDrawable drawable = resource.get();
        assertEquals(1, drawable.getFrameCount());
        assertEquals(1, drawable.getIntrinsicWidth());
        // Once this option is set, handles returns false even for the same GIF bytes that were
        // accepted above.
        options.set(GifOptions.disableAnimation, true);
        assertFalse(decoder.handles(stream(GIF), options));
    }
}
