/*
 * Adds nothing to the lambda base; it only passes the arity up.
 */
package m4;

public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
