/*
 * Sits in the behavior's own package so it can read those fields directly. Each static read
 * returns the field as it stands at call time, and this class keeps no state of its own.
 */
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reads SwipeDismissBehavior's package-private settings, which have setters but no getters.
 */
public final class SwipeDismissFields {
    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }

    public static float alphaStart(SwipeDismissBehavior behavior) {
        return behavior.alphaStartSwipeDistance;
    }

    public static float alphaEnd(SwipeDismissBehavior behavior) {
        return behavior.alphaEndSwipeDistance;
    }

    public static ViewDragHelper dragHelper(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}
