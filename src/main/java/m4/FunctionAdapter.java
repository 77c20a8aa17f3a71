/*
 * Narrows the delegate getter's return type to the one-argument function type.
 */
package m4;

/** kotlin.jvm.internal.FunctionAdapter whose delegate is a one-argument function. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    l4.Function1 getFunctionDelegate();
}
