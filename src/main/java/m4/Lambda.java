/*
 * Fixes the lambda's type to Object; the arity is passed straight up.
 */
package m4;

/** kotlin.jvm.internal.Lambda under its obfuscated name; m4.h_2 and runtime.LambdaBase are aliases. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
