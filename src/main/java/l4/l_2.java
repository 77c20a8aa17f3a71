/*
 * Implementers write i; invoke simply forwards the argument and the result.
 */
package l4;

/** Function1 with invoke named i. */
public interface l_2 extends Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
