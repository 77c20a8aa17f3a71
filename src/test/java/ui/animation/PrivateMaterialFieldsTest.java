package ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ContextThemeWrapper;
import android.view.View;

import app.editor.AnimationCheckedListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalrizo.watermark_video_editor.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library listeners that reach Material's private fields. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMaterialFieldsTest {
    @Test
    public void chipChangesReachTheGroupAndAnEndedSlideForgetsItsAnimator() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ChipGroup group = new ChipGroup(context);
        group.setSingleSelection(true);
        Chip chip = new Chip(context);
        chip.setId(View.generateViewId());
        group.addView(chip);
        new AnimationCheckedListener(1, chip).onCheckedChanged(chip, true);
        assertEquals(chip.getId(), group.getCheckedChipId());

        HideBottomViewOnScrollBehavior<View> behavior = new HideBottomViewOnScrollBehavior<>();
        behavior.slideDown(new View(context));
        Field animator = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
        animator.setAccessible(true);
        assertNotNull(animator.get(behavior));
        new AnimationCallbacks(0, behavior).onAnimationEnd(null);
        assertNull(animator.get(behavior));
    }
}
