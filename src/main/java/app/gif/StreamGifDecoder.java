/*
 * Glide decoder that turns an InputStream into a GifDrawable by buffering the whole stream and
 * passing it to ByteBufferGifDecoder. handles first checks GifOptions.disableAnimation and then
 * asks the header parsers whether the data is a GIF. decode reads all the bytes and delegates, and
 * returns null if reading fails.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final ByteBufferGifDecoder decoder;
    public final ArrayPool arrayPool;
    public final ArrayList parsers;

    public StreamGifDecoder(ArrayList parsers,  ByteBufferGifDecoder decoder, ArrayPool arrayPool){
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(InputStream is, Options options) throws IOException {
        // When animation is disabled the header is never read, because && short-circuits.
        boolean isAnimated = !options.get(GifOptions.disableAnimation);
        return isAnimated && ImageHeaderParserUtils.getType(parsers, is, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource<GifDrawable> decode(InputStream stream, int width, int height, Options options) {
        byte[] data;
        try {
            // Copies the stream in 16 KB chunks into a growing buffer, so memory grows with the
            // full GIF size; for example, a 40 KB stream takes at least three reads before read
            // returns -1.
            ByteArrayOutputStream streamByteArrayOutputStream = new ByteArrayOutputStream(16384);
            int nRead;
            byte[] tempBuf = new byte[16384];
            while ((nRead = stream.read(tempBuf)) != -1) {
                streamByteArrayOutputStream.write(tempBuf, 0, nRead);
            }
            streamByteArrayOutputStream.flush();
            data = streamByteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }

        if (data == null) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return decoder.decode(byteBuffer, width, height, options);
        }
    }
}
