/*
 * Reacts to the reflex switch in three steps. It writes the flag into the fragment's anim, posts
 * DelayedApplyRunnable in mode 1 with the shared timing delay, and swaps the selected style
 * between two labels.
 */
package app.editor;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalrizo.watermark_video_editor.screens.AnimationFragmentOld;
import kotlin.jvm.internal.Intrinsics;

public final class ReflexToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AnimationFragmentOld fragment;
    public final m4.l_2 timing;
    public final TextView onLabel;
    public final TextView offLabel;

    public ReflexToggleListener(AnimationFragmentOld fragment, m4.l_2 timing, TextView textView, TextView textView2) {
        this.fragment = fragment;
        this.timing = timing;
        this.onLabel = textView;
        this.offLabel = textView2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AnimationFragmentOld fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        m4.l_2 firstWaitTime = this.timing;
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        // The flag is written before the post, so the delayed run publishes an anim that already
        // carries the new flag.
        fragment.anim.setReflex(z);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedApplyRunnable(fragment, firstWaitTime, 1), firstWaitTime.i);
        // When checked, offLabel is styled selected and onLabel unselected; unchecked does the
        // reverse. A null label fails checkNotNull.
        if (z) {
            TextView textView = this.onLabel;
            Intrinsics.checkNotNull(textView);
            fragment.styleUnselected(textView);
            TextView textView2 = this.offLabel;
            Intrinsics.checkNotNull(textView2);
            fragment.styleSelected(textView2);
            return;
        }
        TextView textView3 = this.onLabel;
        Intrinsics.checkNotNull(textView3);
        fragment.styleSelected(textView3);
        TextView textView4 = this.offLabel;
        Intrinsics.checkNotNull(textView4);
        fragment.styleUnselected(textView4);
    }
}
