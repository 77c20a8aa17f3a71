/*
 * Wraps one AutoCompleteTextView and toggles its dropdown on each call, deciding by whether the
 * popup is showing right now.
 */
package b2;

import android.widget.AutoCompleteTextView;

/** A text field's dropdown end icon: showHideDropdown() opens the dropdown, or closes it when open. */
public class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView view;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView view) {
        this.view = view;
    }

    public void showHideDropdown() {
        // Two calls in a row bring the view back to where it started.
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
