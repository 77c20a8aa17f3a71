/*
 * Drives horizontal swipe-to-dismiss for a SwipeDismissBehavior through ViewDragHelper callbacks.
 * A drag starts in tryCaptureView and onViewCaptured, which record the owning pointer and the
 * view's start position in originX. The clamp and position callbacks then limit and fade the view
 * relative to that start. onViewReleased decides whether to dismiss, clears the pointer, and
 * settles the view either back at originX or one width away. Vertical movement is locked by
 * returning the current top.
 */
package ui.animation;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import swipe.SettleRunnable;

import viewsupport.ViewRegistry;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture; every clamp, fade and settle target is measured from it.
     */
    public int originX;
    /**
     * -1 means no pointer owns the drag; it is reset on release.
     */
    public int activePointerId = -1;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    // Fades the view out while it is dragged between the behavior's alpha start and end distances.
    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        float startLeft = (float) this.originX;
        float fWidth = (float) child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float alphaStartSwipeDistance = fWidth * com.google.android.material.behavior.SwipeDismissFields.alphaStart(swipeDismissBehavior);
        float alphaStartX = alphaStartSwipeDistance + startLeft;
        float alphaEndX = ((float) child.getWidth()) * com.google.android.material.behavior.SwipeDismissFields.alphaEnd(swipeDismissBehavior) + startLeft;
        float childValue = (float) left;
        // Fading is measured only rightward from originX: a drag to the left stays at alpha 1.
        if (childValue <= alphaStartX) {
            child.setAlpha(1.0f);
            return;
        }
        if (childValue >= alphaEndX) {
            child.setAlpha(0.0f);
            return;
        }
        // With width 400, alpha start 0.5, alpha end 1.0 and origin 0, fading runs from 200 to
        // 400, so left 300 gives alpha 0.5.
        float distanceToFadeProgress = Math.max(0.0f, 1.0f - ((childValue - alphaStartX) / (alphaEndX - alphaStartX)));
        float clampedAlpha = Math.min(distanceToFadeProgress, 1.0f);
        child.setAlpha(clampedAlpha);
    }

    // Captures the view unless another pointer already owns the drag.
    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer is refused while the first holds the drag; the behavior still has the
        // final say.
        return this.activePointerId == -1 || this.activePointerId == pointerId ? this.behavior.canSwipeDismissView(child) : false;
    }

    // Remembers the pointer and the start position of the drag.
    @Override
    public final void onViewCaptured(View capturedChild, int pointerId) {
        this.activePointerId = pointerId;
        this.originX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // Keeps ancestors from intercepting the remaining touch events of this drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    // Limits horizontal movement to the directions the behavior allows, honouring RTL layouts.
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        WeakHashMap views = ViewRegistry.views;
        boolean isRtl = child.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int swipeDirection = com.google.android.material.behavior.SwipeDismissFields.swipeDirection(swipeDismissBehavior);
        int minLeft;
        int maxLeft;
        // Direction 0 allows only the end side (rightward in LTR, leftward in RTL), 1 only the
        // start side, and any other value both sides.
        if (swipeDirection != 0) {
            if (swipeDirection != 1) {
                int startLeft = this.originX;
                minLeft = startLeft - child.getWidth();
                int endLeft = this.originX;
                maxLeft = endLeft + child.getWidth();
            } else if (isRtl) {
                minLeft = this.originX;
                maxLeft = minLeft + child.getWidth();
            } else {
                minLeft = this.originX - child.getWidth();
                maxLeft = this.originX;
            }
        } else if (isRtl) {
            minLeft = this.originX - child.getWidth();
            maxLeft = this.originX;
        } else {
            minLeft = this.originX;
            maxLeft = minLeft + child.getWidth();
        }
        // With origin 0, width 400, direction 0 and LTR, left -50 clamps to 0 and left 500 to 400.
        int clampedLeft = Math.min(Math.max(minLeft, left), maxLeft);
        return clampedLeft;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A positive range lets ViewDragHelper treat the view as horizontally draggable.
        return child.getWidth();
    }

    // Decides whether the release dismisses the view and settles it at the matching position.
    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        boolean dismiss = false;
        // Frees the drag so any pointer can capture the view next time.
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        if (xVelocity != 0.0f) {
            WeakHashMap views = ViewRegistry.views;
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = com.google.android.material.behavior.SwipeDismissFields.swipeDirection(this.behavior);
            // A fling with direction 2 dismisses whatever its sign; with any value other than 0, 1
            // or 2, a fling never dismisses.
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (swipeDirection == 1) {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            }
        } else {
            int dragDistance = child.getLeft() - this.originX;
            // Without a fling the view must have moved half its width: width 400 needs at least
            // 200 px either way.
            int threshold = Math.round(child.getWidth() * 0.5f);
            if (Math.abs(dragDistance) >= threshold) {
                dismiss = true;
            }
        }
        int targetLeft = this.originX;
        if (dismiss) {
            // A leftward fling settles one width left of the origin. Otherwise the side is chosen
            // by where the view now sits, so left 250 from origin 0 with width 400 settles at 400.
            if (!(xVelocity < 0.0f)) {
                int childLeft = child.getLeft();
                int startLeft = this.originX;
                if (childLeft >= startLeft) {
                    targetLeft = startLeft + childWidth;
                } else {
                    targetLeft = this.originX - childWidth;
                }
            } else {
                targetLeft = this.originX - childWidth;
            }
        }
        // A true result from o posts SettleRunnable with the dismiss decision for the next
        // animation frame; a view already at its place is dismissed at once.
        if (com.google.android.material.behavior.SwipeDismissFields.dragHelper(this.behavior).settleCapturedViewAt(targetLeft, child.getTop())) {
            WeakHashMap registeredViews = ViewRegistry.views;
            SettleRunnable settleRunnable = new SettleRunnable(this.behavior, child, dismiss);
            child.postOnAnimation(settleRunnable);
        } else if (dismiss && this.behavior.getListener() != null) {
            this.behavior.getListener().onDismiss(child);
        }
    }
}
