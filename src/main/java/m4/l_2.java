/*
 * A mutable long box that lets code change a value it has captured.
 */
package m4;

/** kotlin.jvm.internal.Ref.LongRef (final there) with its value named i. */
public final class l_2 implements java.io.Serializable {
    public long i;
}
