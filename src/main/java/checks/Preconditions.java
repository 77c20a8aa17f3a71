package checks;

/** Hilt's state check, as the fragment code calls it. */
public final class Preconditions {
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
