// Stands in for the crash-report model's shared UTF-8 charset (Crashlytics, not served).
package app.crashreport;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset charset = Charset.forName("UTF-8");
}
