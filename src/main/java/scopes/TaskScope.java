package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
