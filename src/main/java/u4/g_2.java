package u4;

import kotlin.text.StringsKt;

public final class g_2 {
    /** other occurs in text, case-sensitive. */
    public static boolean K(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
