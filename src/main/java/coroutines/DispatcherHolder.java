package coroutines;

public final class DispatcherHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = v4.A_2.a;
}
