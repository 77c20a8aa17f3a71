package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import n3.s_2;

import u0.h_2;
import u0.j_2;

import w0.y_2;

import x0.f_2;

/**
 * Decodes a GIF from an InputStream by reading the whole stream into memory and passing the bytes
 * to the ByteBuffer decoder.
 */
public final class StreamGifDecoder implements j_2 {
    public final ByteBufferGifDecoder decoder;
    public final f_2 arrayPool;
    public final ArrayList parsers;

    public StreamGifDecoder(ArrayList parsers,  ByteBufferGifDecoder decoder, f_2 arrayPool){
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean a(Object source, h_2 options) throws IOException {
        InputStream is = (InputStream) source;
        boolean isAnimated = !((Boolean) options.c(GifOptions.disableAnimation));
        // When animation is disabled this returns false without reading the stream header.
        return isAnimated && s_2.r(parsers, is, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final y_2 b(Object source, int width, int height, h_2 options) {
        InputStream stream = (InputStream) source;
        byte[] data;
        try {
            ByteArrayOutputStream streamByteArrayOutputStream = new ByteArrayOutputStream(16384);
            int nRead;
            byte[] tempBuf = new byte[16384];
            // Reads until the stream reports end of data. The full stream is held in memory,
            // growing from a 16 KB start.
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
            return decoder.b(byteBuffer, width, height, options);
        }
    }
}
