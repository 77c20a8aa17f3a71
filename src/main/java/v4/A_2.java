package v4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class A_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
