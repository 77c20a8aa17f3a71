package k;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * The context view's action-menu presenter; o() shows its overflow menu.
 */
public final class l_2 {
    public final ActionBarContextView view;

    private l_2(ActionBarContextView view) {
        this.view = view;
    }

    public static l_2 of(ActionBarContextView view) {
        return new l_2(view);
    }

    public boolean o() {
        return view.showOverflowMenu();
    }
}
