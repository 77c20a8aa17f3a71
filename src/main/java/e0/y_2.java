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

    /** The current back stack, bottom first. */
    public c4.b<g_2> currentBackStack() {
        c4.b<g_2> entries = new c4.b<>();
        for (NavBackStackEntry entry : controller.getCurrentBackStack().getValue()) {
            entries.add(new g_2(entry));
        }
        return entries;
    }
}
