package m4;

/** Intrinsics under the obfuscated member names. */
public final class g_2 extends Intrinsics {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void h(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
