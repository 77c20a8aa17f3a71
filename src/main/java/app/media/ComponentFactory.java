/*
 * One class fills two roles. As a bottom-bar listener it navigates the NavController held by
 * target, and as a component factory it hands back target unchanged.
 */
package app.media;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.components.ComponentContainer;

/**
 * The editor's bottom bar (kind 16): a selected item opens the destination of the same id, kept
 * single on top, above the graph's start.
 */
public final class ComponentFactory implements NavigationBarView.OnItemSelectedListener, com.google.firebase.components.ComponentFactory {
    public final Object target;

    public ComponentFactory(int kind, Object target) {
        // kind is not kept, so the role depends only on which interface the caller uses.
        this.target = target;
    }

    /** Kind 18: a firebase-components factory that yields its value. */
    @Override
    public Object create(ComponentContainer container) {
        return target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // target has to be an e0.y_2 for this role; any other object throws ClassCastException
        // here.
        NavController controller = ((e0.y_2) target).controller;
        // Single top keeps a second copy of the destination off the stack. Popping to the graph's
        // start, non-inclusive, with saveState true, saves the state of the destinations it
        // removes, and restoreState brings back the state saved for the chosen destination.
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
                .setPopUpTo(controller.getGraph().getStartDestinationId(), false, true).build();
        controller.navigate(item.getItemId(), null, options);
        // Returning true makes the bar show the item as selected.
        return true;
    }
}
