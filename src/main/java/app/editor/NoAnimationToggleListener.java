/*
 * Reacts to the switch that turns animation off. It writes the new flag into the fragment's anim,
 * schedules DelayedApplyRunnable in mode 0 to publish that anim, and restyles the controls and
 * labels. The shared timing object supplies the post delay, and DelayedApplyRunnable zeroes that
 * delay once it has run.
 */
package app.editor;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jalrizo.watermark_video_editor.screens.AnimationFragmentOld;
import com.jalrizo.watermark_video_editor.views.CustomVolumeSeekbar;
import kotlin.jvm.internal.Intrinsics;

public final class NoAnimationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView animationLabel;
    public final AnimationFragmentOld fragment;
    public final SwitchCompat noAnimationSwitch;
    public final m4.l_2 timing;
    public final TextView volumeLabel;
    public final CustomVolumeSeekbar volumeSeekbar;

    public NoAnimationToggleListener(AnimationFragmentOld fragment, m4.l_2 timing, SwitchCompat switchCompat, CustomVolumeSeekbar customVolumeSeekbar, TextView textView, TextView textView2) {
        this.fragment = fragment;
        this.timing = timing;
        this.noAnimationSwitch = switchCompat;
        this.volumeSeekbar = customVolumeSeekbar;
        this.animationLabel = textView;
        this.volumeLabel = textView2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AnimationFragmentOld fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        m4.l_2 firstWaitTime = this.timing;
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        // The flag is written before the post, so the runnable publishes an anim that already
        // carries it. Repeated toggles each post a run, and each run publishes whatever anim holds
        // at that moment.
        fragment.anim.setNoAnimation(z);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedApplyRunnable(fragment, firstWaitTime, 0), firstWaitTime.i);
        TextView animationLabel = this.animationLabel;
        TextView volumeLabel = this.volumeLabel;
        // When checked, the stored switch and the volume seek bar are disabled, animationLabel is
        // styled selected and volumeLabel unselected; unchecked reverses all four. A null label
        // fails checkNotNull with a NullPointerException.
        if (z) {
            this.noAnimationSwitch.setEnabled(false);
            this.volumeSeekbar.setEnabled(false);
            Intrinsics.checkNotNull(animationLabel);
            fragment.styleSelected(animationLabel);
            Intrinsics.checkNotNull(volumeLabel);
            fragment.styleUnselected(volumeLabel);
            return;
        }
        this.noAnimationSwitch.setEnabled(true);
        this.volumeSeekbar.setEnabled(true);
        Intrinsics.checkNotNull(animationLabel);
        fragment.styleUnselected(animationLabel);
        Intrinsics.checkNotNull(volumeLabel);
        fragment.styleSelected(volumeLabel);
    }
}
