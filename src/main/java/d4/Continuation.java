package d4;

/** kotlin.coroutines.Continuation under its obfuscated package; suspending.Resumable adds the adapter. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
