/*
 * Wraps a controller so callers add destination listeners and read the back stack through it.
 * Listeners go straight on to the controller.
 */
package e0;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/** A NavController with the calls the editor makes on it. */
public class y_2 {
    public final NavController controller;

    public y_2(NavController controller) {
        this.controller = controller;
    }

    public void addOnDestinationChangedListener(NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    /** The back stack as far as the editor reads it: its top entry, or nothing when empty. */
    public c4.b<g_2> currentBackStack() {
        c4.b<g_2> entries = new c4.b<>();
        NavBackStackEntry top = controller.getCurrentBackStackEntry();
        // With no current entry the list stays empty rather than null, so callers can iterate it
        // without a check.
        if (top != null) {
            entries.add(new g_2(top));
        }
        return entries;
    }
}
