package runtime;

public final class Checks extends Intrinsics {
    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
