/*
 * Another name for the raw no-argument function; it adds no methods.
 */
package functions;

public interface NoArgFunction extends l4.Function0 {
}
