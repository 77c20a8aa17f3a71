// Stands in for core ResourcesCompat's private per-thread TypedValue.
package res;

public final class ResourceValues {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
