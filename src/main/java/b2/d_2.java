package b2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** A text field's clear-text end icon: e is the field's EditText, q() refreshes the icon. */
public class d_2 {
    public final TextInputLayout layout;
    public final EditText e;

    public d_2(TextInputLayout layout) {
        this.layout = layout;
        this.e = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
