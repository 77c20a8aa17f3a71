/*
 * Routes the fragment's dialog creation and setup through W and Y, so a subclass can override the
 * short names. Both default to the fragment's own behavior.
 */
package appcompat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * fragment's DialogFragment: W creates the dialog, Y sets it up, o() is the context and i0 the theme.
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    public int i0;

    public Dialog W(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    public void Y(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    public Context o() {
        return getContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return W(bundle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        Y(dialog, style);
    }

    @Override
    public void setStyle(int style, int theme) {
        // i0 is refreshed from getTheme after every setStyle, so it follows the theme the fragment
        // will use.
        super.setStyle(style, theme);
        i0 = getTheme();
    }
}
