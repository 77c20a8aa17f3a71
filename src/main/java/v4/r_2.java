package v4;

public interface r_2 extends kotlinx.coroutines.CoroutineScope {
}
