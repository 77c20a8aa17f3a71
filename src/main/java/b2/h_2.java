package b2;

import android.widget.AutoCompleteTextView;

/** A text field's dropdown end icon: u() opens the dropdown, or closes it when open. */
public class h_2 {
    public final AutoCompleteTextView view;

    public h_2(AutoCompleteTextView view) {
        this.view = view;
    }

    public void u() {
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
