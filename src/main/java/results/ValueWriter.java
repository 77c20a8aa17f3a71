package results;

public final class ValueWriter extends q1.g_2 {
    public static void ensureSuccess(Object result) {
        q(result);
    }
}
