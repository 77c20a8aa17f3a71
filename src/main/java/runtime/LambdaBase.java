/*
 * Adds nothing to the lambda base; the arity passes straight up.
 */
package runtime;

public abstract class LambdaBase extends m4.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
