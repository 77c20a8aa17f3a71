package v4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.c_2;

/** CoroutineScope(context), scope.cancel() and scope.launch(block). */
public class t_2 {
    public static c_2 a(CoroutineContext context) {
        return new c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void b(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    @SuppressWarnings("unchecked")
    public static Job h(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
