package b4;

public final class g_2 extends Unit {
    public static final kotlin.Unit c = INSTANCE;
}
