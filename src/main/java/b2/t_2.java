package b2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** A text field's password-toggle end icon: f is the field's EditText, q() refreshes the icon. */
public class t_2 {
    public final TextInputLayout layout;
    public final EditText f;

    public t_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
