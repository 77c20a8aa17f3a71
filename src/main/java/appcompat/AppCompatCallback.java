/*
 * Gives a dialog defaults for appcompat's callback: the start and end of an action mode are
 * ignored, and no window-started action mode is offered.
 */
package appcompat;

import androidx.activity.ComponentDialog;
import androidx.appcompat.view.ActionMode;

/**
 * appcompat's AppCompatCallback with a dialog's empty answers; d() sets up the dialog's view-tree
 * owners.
 */
public interface AppCompatCallback extends androidx.appcompat.app.AppCompatCallback {
    @Override
    default void onSupportActionModeStarted(ActionMode mode) {
    }

    @Override
    default void onSupportActionModeFinished(ActionMode mode) {
    }

    @Override
    default ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Only an implementer that is also a ComponentDialog may call this, or the cast throws.
     */
    default void d() {
        ((ComponentDialog) this).initializeViewTreeOwners();
    }
}
