/*
 * Routes animator end, start and cancel events to one of several targets according to an integer
 * type fixed at construction, casting the stored target to the class that type expects. Every type
 * acts on end. Types 1 and 4 also react to cancel, and types 1 and 6 to start. Any event a type
 * does not handle goes to the adapter's default.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.ActionBarOverlayFields;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import drawables.OverlayDrawable;

import indicators.AnimatedIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;

import layering.LayeredDrawable;

import overlays.OverlayWrapper;

import tinting.TintLayer;
import tinting.TintState;

import transitions.TransitionController;

import viewsupport.ViewAnimationListener;

import viewutils.ViewLookup;

import widgets.OverlayHostView;

// Animator listener shared by several components; the type selects which target is notified.
public final class AnimationCallbacks extends AnimatorListenerAdapter {
    /**
     * 0 to 5 select specific targets; any other value is treated as a layered drawable on end.
     */
    public final int type;
    public final Object target;

    public AnimationCallbacks(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void onAnimationEnd(Animator animator) {
        int callbackType = this.type;
        Object object = this.target;
        switch (callbackType) {
            case 0:
                try {
                    // Reflection nulls the behavior's private currentAnimator field on the target
                    // object; a lookup or access failure is rethrown unchecked.
                    Field field = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
                    field.setAccessible(true);
                    field.set(object, null);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                break;
            // Type 1 forwards start, end and cancel to the listener one to one.
            case 1:
                ((ViewAnimationListener) object).onEnd();
                break;
            case 2:
                // Once the animation ends, the host's overlay drawables are taken off the content
                // view's overlay; a host without one has nothing to take off.
                super.onAnimationEnd(animator);
                OverlayHostView hostView = (OverlayHostView) object;
                ViewGroup contentView = ViewLookup.findContentView(hostView);
                OverlayWrapper overlayWrapper = contentView == null ? null : new OverlayWrapper(contentView);
                if (overlayWrapper != null) {
                    for (OverlayDrawable drawable : (ArrayList<OverlayDrawable>) hostView.overlayDrawables) {
                        ((ViewOverlay) overlayWrapper.overlay).remove(drawable);
                    }
                }
                break;
            case 3:
                AnimatedIndicator indicator = (AnimatedIndicator) object;
                // The indicator is reset first, so its animator starts again from the reset state.
                indicator.reset();
                indicator.animator.start();
                break;
            case 4:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) object;
                // The same call runs on cancel, so a cancelled animation is handled like a
                // finished one.
                ActionBarOverlayFields.clearTopAnimator(actionBarOverlayLayout);
                break;
            case 5:
                ((TransitionController) object).finish();
                // Removes this listener after the controller finishes, so a rerun of the same
                // animator does not call finish again.
                animator.removeListener(this);
                break;
            default:
                LayeredDrawable layeredDrawable = (LayeredDrawable) object;
                // Iterates a copy of the layers, so changes to the list during the loop do not
                // affect it.
                ArrayList layerList = new ArrayList(layeredDrawable.layers);
                int layerCount = layerList.size();
                for (int index = 0; index < layerCount; index++) {
                    ColorStateList tintList = ((TintLayer) layerList.get(index)).state.tintList;
                    if (tintList != null) {
                        // Each layer with a tint list applies it to the whole drawable, so when
                        // several layers have one the last one wins.
                        DrawableCompat.setTintList(layeredDrawable, tintList);
                    }
                }
                break;
        }
    }

    public void onAnimationStart(Animator animator) {
        int callbackType = this.type;
        Object object = this.target;
        switch (callbackType) {
            case 1:
                ((ViewAnimationListener) object).onStart();
                break;
            case 6:
                LayeredDrawable layeredDrawable = (LayeredDrawable) object;
                ArrayList layerList = new ArrayList(layeredDrawable.layers);
                int layerCount = layerList.size();
                for (int index = 0; index < layerCount; index++) {
                    TintState tintState = ((TintLayer) layerList.get(index)).state;
                    ColorStateList tintList = tintState.tintList;
                    if (tintList != null) {
                        // On start a single colour is resolved from the layer's state set, falling
                        // back to the list's default colour.
                        DrawableCompat.setTint(layeredDrawable, tintList.getColorForState(tintState.stateSet, tintList.getDefaultColor()));
                    }
                }
                break;
            default:
                // AnimatorListenerAdapter's own methods are empty, so unhandled types do nothing
                // here.
                super.onAnimationStart(animator);
                break;
        }
    }

    public void onAnimationCancel(Animator animator) {
        int callbackType = this.type;
        Object object = this.target;
        switch (callbackType) {
            case 1:
                ((ViewAnimationListener) object).onCancel();
                break;
            case 4:
                // Reads the field directly rather than the local copy; both refer to the same
                // target.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                ActionBarOverlayFields.clearTopAnimator(actionBarOverlayLayout);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    /**
     * Fixes the type at 1; the view argument is not stored.
     */
    public AnimationCallbacks(ViewAnimationListener listener, View view) {
        this.type = 1;
        this.target = listener;
    }
}
