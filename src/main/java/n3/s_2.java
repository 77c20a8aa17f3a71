package n3;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class s_2 {
    public static ImageHeaderParser.ImageType r(List parsers, InputStream stream, ArrayPool arrayPool) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
    }
}
