/*
 * Routes the library's callback to h and g by casting the menu to l_2. This callback must only be
 * attached to l_2 menus, or the cast throws.
 */
package j;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's MenuBuilder.Callback: h handles a selected item, g a menu mode change.
 */
public interface j_2 extends MenuBuilder.Callback {
    void g(l_2 menu);

    boolean h(l_2 menu, MenuItem item);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return h((l_2) menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        g((l_2) menu);
    }
}
