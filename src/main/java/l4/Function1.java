/*
 * A one-argument function fixed to Object in and out, usable raw.
 */
package l4;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
