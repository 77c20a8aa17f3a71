package u0;

import com.bumptech.glide.load.Option;

/**
 * Holds Glide's (final) Option; a() makes a memory option, equal to any other of the same key.
 */
public final class g_2 {
    public final Option option;

    private g_2(Option option) {
        this.option = option;
    }

    public static g_2 a(Object defaultValue, String key) {
        return new g_2(Option.memory(key, defaultValue));
    }
}
