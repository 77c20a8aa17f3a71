package u0;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * Glide's ResourceDecoder: a() says whether a source is handled, b() decodes it.
 */
public interface j_2 extends ResourceDecoder<Object, Object> {
    boolean a(Object source, h_2 options) throws IOException;

    w0.y_2 b(Object source, int width, int height, h_2 options) throws IOException;

    @Override
    default boolean handles(Object source, Options options) throws IOException {
        return a(source, new h_2(options));
    }

    @Override
    default Resource<Object> decode(Object source, int width, int height, Options options) throws IOException {
        return b(source, width, height, new h_2(options));
    }
}
