/*
 * Sits in the androidx.appcompat.widget package, which lets it write the layout's package-private
 * fields from outside the class.
 */
package androidx.appcompat.widget;

/**
 * Clears ActionBarOverlayLayout's package-private top-animator state, as its own listener does.
 */
public final class ActionBarOverlayFields {
    public static void clearTopAnimator(ActionBarOverlayLayout layout) {
        layout.mCurrentActionBarTopAnimator = null;
        layout.mAnimatingForFling = false;
    }
}
