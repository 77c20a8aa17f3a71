/*
 * Routes each framework callback through an overridable hook, so a subclass changes one step by
 * overriding the hook and can still reach the default through super. Every default calls the
 * framework's own version except W, which builds an m_2 bottom sheet on the fragment's context and
 * current theme.
 */
package J1;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * BottomSheetDialogFragment with the short-named hooks the app overrides: A builds the view, J
 * runs on start, W builds the dialog (o0) and z runs on create, where h0 and i0 set the style and
 * theme.
 */
public class ChooserDialog extends BottomSheetDialogFragment {
    public Dialog o0;
    public int h0;
    public int i0;

    public View A(LayoutInflater inflater, ViewGroup container) {
        // The saved state is not passed on; super always receives null.
        return super.onCreateView(inflater, container, null);
    }

    public void J() {
        super.onStart();
    }

    public Dialog W(Bundle savedInstanceState) {
        return new m_2(requireContext(), getTheme());
    }

    public void z(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the theme after super.onCreate. The setStyle call that follows in onCreate applies
        // it again unless a subclass changes i0.
        i0 = getTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    @Override
    public void onStart() {
        J();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the built dialog in o0 so that later code can reach it.
        o0 = W(savedInstanceState);
        return o0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        z(savedInstanceState);
        // Runs after z, so h0 and i0 hold whatever z set. h0 stays 0 unless a subclass assigns it.
        setStyle(h0, i0);
    }

    /**
     * Throws when the fragment is not attached, as requireContext does.
     */
    public final Context P() {
        return requireContext();
    }

    public final void U() {
        dismiss();
    }
}
