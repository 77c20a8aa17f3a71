/*
 * Passes the index and the receiver up to IndexedFunction and keeps the same receiver in its own
 * public final field, so callers can read it without going through the base class.
 */
package w0;

import functions.IndexedFunction;

/** The permission result's receiver, kept as callback (the click listener's name) and as target. */
public final class PermissionCallback extends IndexedFunction {
    public final Object callback;

    public PermissionCallback(int index, Object callback) {
        super(index, callback);
        this.callback = callback;
    }
}
