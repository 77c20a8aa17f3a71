/*
 * An ArrayList whose h returns the final element, where an empty list makes last throw.
 */
package c4;

/** kotlin.collections.ArrayDeque (final there) as used here: a list whose h() is last(). */
public class b<E> extends java.util.ArrayList<E> {
    public E h() {
        return kotlin.collections.CollectionsKt.last(this);
    }
}
