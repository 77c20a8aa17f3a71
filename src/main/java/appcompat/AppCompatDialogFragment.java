/*
 * Dialog fragment that builds AppCompatDialog instances and maps its dialog styles onto the
 * delegate.
 */
package appcompat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import appcompat.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    @Override // androidx.fragment.app.DialogFragment
    public Dialog W(Bundle bundle) {
        Context context = o();
        int theme = this.i0;
        // An i0 of 0 lets AppCompatDialog resolve the theme's dialogTheme.
        return new AppCompatDialog(context, theme);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void Y(Dialog dialog, int i) {
        if (!(dialog instanceof AppCompatDialog)) {
            super.Y(dialog, i);
            return;
        }
        AppCompatDialog appCompatDialog = (AppCompatDialog) dialog;
        // Styles 1, 2 and 3 all call f(1), and 3 also adds flags 24 (FLAG_NOT_FOCUSABLE |
        // FLAG_NOT_TOUCHABLE); any other style leaves the dialog unchanged.
        if (i != 1) {
            if (!(i == 2 || i == 3)) {
                return;
            }
            if (i == 3) {
                dialog.getWindow().addFlags(24);
            }
        }
        appCompatDialog.getDelegate().f(1);
    }
}
