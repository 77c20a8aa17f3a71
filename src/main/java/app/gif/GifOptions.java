package app.gif;

import u0.a_2;
import u0.g_2;

/**
 * Option keys for the GIF decoders. Animation stays on unless disableAnimation is set to true.
 */
public abstract class GifOptions {
    public static final g_2 decodeFormat = g_2.a(a_2.k, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final g_2 disableAnimation = g_2.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
