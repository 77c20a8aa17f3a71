/*
 * Pushes the fragment's current anim into its animViewModel, then sets the shared timing object's
 * i field to 0. The toggle listeners below post this runnable on the main looper and use timing.i
 * as the delay. So once one run has finished, any later toggle that shares the same timing object
 * posts with a 0 ms delay.
 */
package app.editor;

import com.jalrizo.watermark_video_editor.screens.AnimationFragmentOld;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedApplyRunnable implements Runnable {
    public final AnimationFragmentOld fragment;
    public final int mode;
    public final m4.l_2 timing;

    public DelayedApplyRunnable(AnimationFragmentOld fragment, m4.l_2 timing, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.timing = timing;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All three modes run the same steps. Mode 0 from NoAnimationToggleListener and mode 1
        // from ReflexToggleListener therefore behave alike.
        switch (this.mode) {
            case 0: {
                AnimationFragmentOld fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                m4.l_2 firstWaitTime = this.timing;
                Intrinsics.checkNotNullParameter(firstWaitTime, "$firstWaitTime");
                fragment.animViewModel.setValue(fragment.anim);
                // The reset comes after setValue. For example, a first post made while i is 300
                // waits 300 ms, and any post made after this line waits 0 ms.
                firstWaitTime.i = 0L;
                return;
            }
            case 1: {
                AnimationFragmentOld fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                m4.l_2 firstWaitTime = this.timing;
                Intrinsics.checkNotNullParameter(firstWaitTime, "$firstWaitTime");
                fragment.animViewModel.setValue(fragment.anim);
                firstWaitTime.i = 0L;
                return;
            }
            default: {
                AnimationFragmentOld fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                m4.l_2 firstWaitTime = this.timing;
                Intrinsics.checkNotNullParameter(firstWaitTime, "$firstWaitTime");
                fragment.animViewModel.setValue(fragment.anim);
                firstWaitTime.i = 0L;
                return;
            }
        }
    }
}
