package u0;

import com.bumptech.glide.load.Options;

/**
 * Holds Glide's (final) Options; c() reads an option's value or its default.
 */
public final class h_2 {
    public final Options options;

    public h_2(Options options) {
        this.options = options;
    }

    public Object c(g_2 option) {
        return options.get(option.option);
    }
}
