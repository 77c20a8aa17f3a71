/*
 * Dialog that lets the user pick an output height from six fixed values (240, 540, 720, 1080, 1440
 * and 2160) and then confirm it. A inflates the layout. It attaches QualityOptionClickListener to
 * the six option buttons and QualityDialogClickListener to two image buttons. Option clicks write
 * selectedHeight and repaint the buttons through updateButtonColors. The kind 0 image button
 * passes selectedHeight to the listener. selectedHeight is the state the fragment and both
 * listener classes share.
 */
package app.editor3;

import J1.m_2;
import J1.ChooserDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class QualityDialogFragment extends ChooserDialog {
    /**
     * Height in force until an option button is clicked; it starts at 720, so the 720 button is
     * highlighted when the layout first appears.
     */
    public int selectedHeight;
    /**
     * Holds the constructor's QualityListener typed as ComponentActivity, so the caller must pass
     * an object that is both or the cast throws ClassCastException; QualityDialogClickListener
     * casts it back to QualityListener.
     */
    public final ComponentActivity listener;

    public QualityDialogFragment(QualityListener qualityListener) {
        this.listener = (ComponentActivity) qualityListener;
        this.selectedHeight = 720;
    }

    @Override
    public final View A( LayoutInflater layoutInflater,  ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131492903, viewGroup, false);
        Intrinsics.checkNotNull(view);
        ((ImageButton) view.findViewById(2131296535)).setOnClickListener(new QualityDialogClickListener(this, 0));
        ((ImageButton) view.findViewById(2131296534)).setOnClickListener(new QualityDialogClickListener(this, 1));
        // Option kinds 0 to 5 map in order to heights 240, 540, 720, 1080, 1440 and 2160 in
        // QualityOptionClickListener; each listener also keeps this root view so it can repaint
        // all six buttons.
        Button button240 = (Button) view.findViewById(2131296368);
        QualityOptionClickListener option240 = new QualityOptionClickListener(this, view, 0);
        button240.setOnClickListener(option240);
        Button button540 = (Button) view.findViewById(2131296369);
        QualityOptionClickListener option540 = new QualityOptionClickListener(this, view, 1);
        button540.setOnClickListener(option540);
        Button button720 = (Button) view.findViewById(2131296370);
        QualityOptionClickListener option720 = new QualityOptionClickListener(this, view, 2);
        button720.setOnClickListener(option720);
        Button button1080 = (Button) view.findViewById(2131296365);
        QualityOptionClickListener option1080 = new QualityOptionClickListener(this, view, 3);
        button1080.setOnClickListener(option1080);
        Button button1440 = (Button) view.findViewById(2131296366);
        QualityOptionClickListener option1440 = new QualityOptionClickListener(this, view, 4);
        button1440.setOnClickListener(option1440);
        Button button2160 = (Button) view.findViewById(2131296367);
        QualityOptionClickListener option2160 = new QualityOptionClickListener(this, view, 5);
        button2160.setOnClickListener(option2160);
        // Paints the initial highlight from selectedHeight; without it the buttons would keep
        // their layout colours until the first option click.
        updateButtonColors(view);
        return view;
    }

    @Override
    public final void J() {
        super.J();
        // Runs after super.J() so the transparent background is applied last; if o0 or its window
        // is null, nothing changes.
        Dialog dialog = this.o0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public final Dialog W( Bundle bundle) {
        // The superclass must return an m_2 here, or the cast throws ClassCastException.
        m_2 dialog = (m_2) super.W(bundle);
        dialog.h().B(3);
        return dialog;
    }

    /**
     * Gives each of the six buttons the second colour id when its height equals selectedHeight and
     * the first one otherwise, so at most one stands out; for example, selectedHeight 1080 changes
     * only the button found at 2131296365. A height outside the six values leaves none
     * highlighted.
     */
    public final void updateButtonColors(View view) {
        Button button240 = (Button) view.findViewById(2131296368);
        int color240 = 2131099684;
        if (this.selectedHeight == 240) {
            color240 = 2131099687;
        }
        button240.setBackgroundColor(P().getColor(color240));
        Button button540 = (Button) view.findViewById(2131296369);
        int color540 = 2131099684;
        if (this.selectedHeight == 540) {
            color540 = 2131099687;
        }
        button540.setBackgroundColor(P().getColor(color540));
        Button button720 = (Button) view.findViewById(2131296370);
        int color720 = 2131099684;
        if (this.selectedHeight == 720) {
            color720 = 2131099687;
        }
        button720.setBackgroundColor(P().getColor(color720));
        Button button1080 = (Button) view.findViewById(2131296365);
        int color1080 = 2131099684;
        if (this.selectedHeight == 1080) {
            color1080 = 2131099687;
        }
        button1080.setBackgroundColor(P().getColor(color1080));
        Button button1440 = (Button) view.findViewById(2131296366);
        int color1440 = 2131099684;
        if (this.selectedHeight == 1440) {
            color1440 = 2131099687;
        }
        button1440.setBackgroundColor(P().getColor(color1440));
        Button button2160 = (Button) view.findViewById(2131296367);
        int color2160 = 2131099684;
        if (this.selectedHeight == 2160) {
            color2160 = 2131099687;
        }
        button2160.setBackgroundColor(P().getColor(color2160));
    }

    @Override
    public final void z( Bundle bundle) {
        super.z(bundle);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017426");
        }
        // Assigned after super.z(bundle) so they replace anything the superclass set there, and
        // they match the values the log line reports.
        this.h0 = 0;
        this.i0 = 2132017426;
    }
}
