/*
 * Handles a checked-state change in one of two ways chosen by kind. Kind 0 treats target as an
 * AnimationFragment: it sets the reflex flag on the fragment's animation input, reapplies the
 * animation and publishes the input to the view model. Any other kind treats target as a Chip and
 * forwards the event to the listener held in its private onCheckedChangeListenerInternal field.
 */
package app.editor;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.jalrizo.watermark_video_editor.screens.AnimationFragment;
import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 toggles reflex on an AnimationFragment. Other kinds forward the change to the Chip's
 * internal listener.
 */
public final class AnimationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; 0 selects the fragment branch, every other value the Chip branch.
     */
    public final int kind;
    public final Object target;

    public AnimationCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                AnimationFragment animationFragment = (AnimationFragment) this.target;
                // The flag is set before applyAnimation, so the reapplied animation already
                // carries the new reflex value.
                animationFragment.userInput.getAnim().setReflex(isChecked);
                animationFragment.applyAnimation(animationFragment.userInput.getAnim());
                EditorViewModel editorViewModel = animationFragment.viewModel;
                if (editorViewModel != null) {
                    editorViewModel.setUserInput(animationFragment.userInput);
                    break;
                } else {
                    // An unset viewModel raises Kotlin's uninitialized-property error after the
                    // animation was already applied.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
                try {
                    // The field is private, so setAccessible is required. A missing field or
                    // failed access is rethrown as RuntimeException, and a null stored listener
                    // drops the event.
                    Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
                    field.setAccessible(true);
                    onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) field.get(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
        }
    }
}
