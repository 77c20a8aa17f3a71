package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.c_2;

public final class CoroutineLauncher extends v4.t_2 {
    public static c_2 createScope(CoroutineContext context) {
        return a(context);
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return h(scope, block);
    }
}
