/*
 * Reads the destination once, at construction, and keeps only that, not the entry.
 */
package e0;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

/** A NavBackStackEntry; j is its destination. */
public final class g_2 {
    public final NavDestination j;

    public g_2(NavBackStackEntry entry) {
        this.j = entry.getDestination();
    }
}
