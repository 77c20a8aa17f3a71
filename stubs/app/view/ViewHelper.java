// Stands in for core ViewCompat's private per-view map, which the merged code reads.
package app.view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewStates = new WeakHashMap();
}
