/*
 * Keeps a TextInputLayout together with the edit text it held at construction.
 */
package b2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field's password-toggle end icon: editText is the field's EditText, refreshIconState() refreshes
 * the icon.
 */
public class PasswordToggleEndIconDelegate {
    public final TextInputLayout layout;
    public final EditText editText;

    public PasswordToggleEndIconDelegate(TextInputLayout layout) {
        this.layout = layout;
        // Read only once here, so if the layout has no EditText yet this stays null and is not
        // refreshed.
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
