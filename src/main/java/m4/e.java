/*
 * Implementers write a(); getFunctionDelegate returns its result unchanged.
 */
package m4;

/** FunctionAdapter with the delegate getter named a(). */
public interface e extends FunctionAdapter {
    l4.l_2 a();

    @Override
    default l4.Function1 getFunctionDelegate() {
        return a();
    }
}
