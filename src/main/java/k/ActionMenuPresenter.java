/*
 * Holds a context view and forwards showOverflowMenu to it, returning whatever the view returns.
 * of is the only way to build one.
 */
package k;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * The context view's action-menu presenter; showOverflowMenu() shows its overflow menu.
 */
public final class ActionMenuPresenter {
    public final ActionBarContextView view;

    private ActionMenuPresenter(ActionBarContextView view) {
        this.view = view;
    }

    public static ActionMenuPresenter of(ActionBarContextView view) {
        return new ActionMenuPresenter(view);
    }

    public boolean showOverflowMenu() {
        return view.showOverflowMenu();
    }
}
