/*
 * Fragment on the fragment_animation_old layout that keeps one Anim, stored in both anim and
 * animationView and wrapped in a MutableLiveData. L reads that Anim to set up two switches and a
 * CustomVolumeSeekbar. The listeners it attaches all share one l_2 instance whose i is set to
 * 1000. styleSelected and styleUnselected give a label contrasting text color, weight, size and
 * elevation.
 */
package com.jalrizo.watermark_video_editor.screens;

import app.editor.NoAnimationToggleListener;
import app.editor.ReflexToggleListener;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.q_2;
import androidx.lifecycle.MutableLiveData;

import app.editor3.AnimationKnobListener;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.Anim;
import com.jalrizo.watermark_video_editor.views.CustomVolumeSeekbar;

import kotlin.jvm.internal.Intrinsics;
import m4.l_2;

public final class AnimationFragmentOld extends q_2 {
    public final Anim anim;
    public final Anim animationView;
    /**
     * Starts out holding the same Anim reference the constructor received.
     */
    public final MutableLiveData animViewModel;

    public AnimationFragmentOld(Anim anim) {
        super(R.layout.fragment_animation_old);
        this.anim = anim;
        this.animationView = anim;
        this.animViewModel = new MutableLiveData(anim);
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        TextView animationLabel = (TextView) view.findViewById(R.id.animation_label);
        TextView volumeLabel = (TextView) view.findViewById(R.id.volume_label);
        TextView offLabel = (TextView) view.findViewById(R.id.off_label);
        TextView onLabel = (TextView) view.findViewById(R.id.on_label);
        SwitchCompat switchReflex = (SwitchCompat) view.findViewById(R.id.sw_reflex);
        SwitchCompat switchNoAnimation = (SwitchCompat) view.findViewById(R.id.sw_noAnimation);
        CustomVolumeSeekbar volumeSeekBar = (CustomVolumeSeekbar) view.findViewById(R.id.volume);

        l_2 delay = new l_2();
        delay.i = 1000L;

        AnimationKnobListener seekBarListener = new AnimationKnobListener(this, delay);

        // Each switch is first set to the opposite of the stored value and only set to the stored
        // value after its listener is attached. CompoundButton notifies only on a real change, so
        // this makes each listener run once with the stored state; for example, reflex true goes
        // to false, then back to true, and the listener fires with true.
        Anim animationState = this.anim;
        switchReflex.setChecked(!animationState.getReflex());
        switchReflex.setOnCheckedChangeListener(
                new ReflexToggleListener(this, delay, onLabel, offLabel));

        switchNoAnimation.setChecked(!animationState.getNoAnimation());
        switchNoAnimation.setOnCheckedChangeListener(
                new NoAnimationToggleListener(this, delay, switchReflex, volumeSeekBar,
                        animationLabel, volumeLabel));

        volumeSeekBar.setMyListener(seekBarListener);
        // The stored direction angle is applied after setMyListener, so the seekbar starts at the
        // Anim's angle with its listener already in place.
        volumeSeekBar.setProgress(animationState.getDirAngle());

        // These calls restore the stored values; they must run after the listeners are attached
        // for the flip described above to reach them.
        switchReflex.setChecked(animationState.getReflex());
        switchNoAnimation.setChecked(animationState.getNoAnimation());
    }

    public final void styleSelected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // This is 8 dp converted to pixels; on a display density of 2.0 it gives 16 px of
        // elevation.
        textView.setElevation(8 * P().getResources().getDisplayMetrics().density);
    }

    public final void styleUnselected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
        textView.setTypeface(null, Typeface.NORMAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero times the density is always 0, so an unselected label loses any elevation it had.
        textView.setElevation(0 * P().getResources().getDisplayMetrics().density);
    }
}
