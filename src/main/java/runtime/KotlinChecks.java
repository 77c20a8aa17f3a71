package runtime;

public final class KotlinChecks extends m4.Intrinsics {
    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
