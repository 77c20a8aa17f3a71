package u0;

import com.bumptech.glide.load.DecodeFormat;

public final class a_2 {
    public static final DecodeFormat k = DecodeFormat.DEFAULT;
}
