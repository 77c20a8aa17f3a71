/*
 * Tests app listener classes against real Material components whose private state they change: a
 * chip's check change must reach ChipGroup's selection, an ended slide animation must clear
 * HideBottomViewOnScrollBehavior's private currentAnimator, a drag released at its dismiss
 * position must call SwipeDismissBehavior's dismiss listener, and ending an overlay animation on a
 * bare OverlayHostView must not throw. Reflection reads and sets the private fields by name, so
 * these tests depend on the Material library keeping the names currentAnimator and viewDragHelper.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import app.editor.AnimationCheckedListener;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalrizo.watermark_video_editor.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import drawables.OverlayDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widgets.OverlayHostView;

/** The library listeners that reach Material's private fields. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMaterialFieldsTest {
    @Test
    public void chipChangesReachTheGroupAndAnEndedSlideForgetsItsAnimator() throws Exception {
        // Material widgets such as Chip need a Material-derived theme, so the application context
        // is wrapped in AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ChipGroup group = new ChipGroup(context);
        group.setSingleSelection(true);
        Chip chip = new Chip(context);
        // ChipGroup tracks its checked chip by view id, so the chip needs a real id rather than
        // NO_ID.
        chip.setId(View.generateViewId());
        group.addView(chip);
        // Called directly with checked set to true; the assert shows the group records this chip
        // as its checked chip.
        new AnimationCheckedListener(1, chip).onCheckedChanged(chip, true);
        assertEquals(chip.getId(), group.getCheckedChipId());

        HideBottomViewOnScrollBehavior<View> behavior = new HideBottomViewOnScrollBehavior<>();
        // Sliding a fresh view starts an animation that the behavior keeps in its private
        // currentAnimator.
        behavior.slideDown(new View(context));
        Field animator = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
        animator.setAccessible(true);
        assertNotNull(animator.get(behavior));
        // Ending with a null animator is enough: the assert shows that the callback clears the
        // field.
        new AnimationCallbacks(0, behavior).onAnimationEnd(null);
        assertNull(animator.get(behavior));
    }

    @Test
    public void aDragReleasedAtItsDismissPlaceIsDismissedAndAnOverlayEndNeedsNoContentView() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        // The child is 100 wide at left 0 inside a parent 400 wide, so a full-width drag puts its
        // left edge at 100.
        parent.addView(child, 100, 50);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 50);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        List<View> dismissed = new ArrayList<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            public void onDismiss(View view) {
                dismissed.add(view);
            }

            public void onDragStateChanged(int state) {
            }
        });
        ViewDragHelper helper = ViewDragHelper.create(parent, new SwipeDragCallback(behavior));
        Field dragHelper = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
        dragHelper.setAccessible(true);
        // Injected into the behavior's private field so that the helper driving this drag is the
        // one the behavior uses.
        dragHelper.set(behavior, helper);
        helper.captureChildView(child, 0);
        // Dragged one width to the right: already where a dismiss settles it.
        child.offsetLeftAndRight(100);
        long now = SystemClock.uptimeMillis();
        // The UP event releases the captured child and ends the drag, and the release must end in
        // exactly one dismiss of the child.
        helper.processTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150, 25, 0));
        assertEquals(List.of(child), dismissed);

        // A bare host with no content view; the drawable's empty methods only give the list one
        // entry.
        OverlayHostView host = new OverlayHostView(context);
        host.overlayDrawables.add(new OverlayDrawable() {
            public void draw(Canvas canvas) {
            }

            public void setAlpha(int alpha) {
            }

            public void setColorFilter(ColorFilter filter) {
            }

            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
        // No assertion follows: the test passes as long as ending the animation does not throw.
        new AnimationCallbacks(2, host).onAnimationEnd(null);
    }
}
