/*
 * A mutable int box; the constructor sets its starting value.
 */
package runtime;

/** kotlin.jvm.internal.Ref.IntRef (final there) with its value named value. */
public final class IntBox implements java.io.Serializable {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
