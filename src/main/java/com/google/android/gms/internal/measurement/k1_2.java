package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.customview.widget.ViewDragHelper;

/**
 * customview's ViewDragHelper.Callback under the short hook names subclasses override; s loads a
 * drawable through AppCompatResources.
 */
public abstract class k1_2 extends ViewDragHelper.Callback {
    public abstract boolean H(View child, int pointerId);

    public void A(View child, int left, int top) {
    }

    public void y(View capturedChild, int pointerId) {
    }

    public void z(int state) {
    }

    public int k(View child, int left) {
        return 0;
    }

    public int l(View child, int top) {
        return 0;
    }

    public int u(View child) {
        return 0;
    }

    public void B(View child, float xVelocity, float yVelocity) {
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return H(child, pointerId);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        A(changedView, left, top);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        y(capturedChild, activePointerId);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        z(state);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return k(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return l(child, top);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return u(child);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        B(releasedChild, xvel, yvel);
    }

    /** Tasks.forResult. */
    public static com.google.android.gms.tasks.Task r(Object result) {
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }

    public static Drawable s(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
