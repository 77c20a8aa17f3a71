/*
 * Marks the bar's menu item that matches the new destination or any destination enclosing it. The
 * bar is held weakly. Once it has been collected, the next change removes this listener from the
 * controller instead of keeping the view alive.
 */
package h0;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import e0.y_2;

import java.lang.ref.WeakReference;

import kotlin.sequences.SequencesKt;

/** Keeps a navigation bar's checked item in step with the controller's destination. */
public final class a_2 implements NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationBarView> bar;
    public final y_2 navController;

    public a_2(WeakReference bar, y_2 navController) {
        this.bar = bar;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Uses the wrapped controller given at construction, not the one the callback passes in.
        a(navController, destination);
    }

    /** Checks the item whose id is the destination or one of its parents. */
    public void a(y_2 controller, NavDestination destination) {
        NavigationBarView view = bar.get();
        if (view == null) {
            controller.controller.removeOnDestinationChangedListener(this);
            return;
        }
        // Floating destinations, such as dialogs, leave the current selection as it is.
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each item is compared against the whole hierarchy. A destination nested in a graph
            // whose id matches an item still checks that item.
            for (NavDestination d : SequencesKt.asIterable(NavDestination.getHierarchy(destination))) {
                if (d.getId() == item.getItemId()) {
                    item.setChecked(true);
                }
            }
        }
    }
}
