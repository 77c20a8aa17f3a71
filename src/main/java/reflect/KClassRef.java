package reflect;

public interface KClassRef extends kotlin.reflect.KClass<Object> {
}
