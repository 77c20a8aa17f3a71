/*
 * Stores an index that picks which behaviour applies and the object it acts on. Both are fixed at
 * construction.
 */
package functions;

/** Small functions merged into one class, told apart by index, each working on target. */
public class IndexedFunction {
    public final int index;
    public final Object target;

    public IndexedFunction(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
