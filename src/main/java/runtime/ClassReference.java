package runtime;

/** kotlin.jvm.internal.ClassReference (final there): a KClass that knows its Java class. */
public interface ClassReference extends reflect.KClassRef {
    Class getJavaClass();
}
