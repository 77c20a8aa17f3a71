package m4;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m_2 {
    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
