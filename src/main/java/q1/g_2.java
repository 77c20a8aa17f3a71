package q1;

public class g_2 {
    public static void q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
