/*
 * Runs cleanup when a WindowDecorActionBar animation ends, and the constructor's mode chooses the
 * branch. Mode 0 ends a hide. It resets the translations, hides the context bar and stops its
 * transition, and clears the running animator. It then delivers any action-mode finish that
 * ActionModeWrapper.a() deferred and asks the overlay layout to reapply insets.
 */
package appcompat;

import app.view.InsetsHelper;
import app.view.ViewHelper;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.WeakHashMap;

/**
 * mode picks the cleanup in onAnimationEnd(): 0 finishes hiding the context bar, any other value clears the
 * animator and requests layout.
 */
public final class ActionBarHideListener extends ViewPropertyAnimatorListenerAdapter {
    public final WindowDecorActionBar actionBar;
    public final int mode;

    public ActionBarHideListener(WindowDecorActionBar actionBar, int mode) {
        super();
        this.mode = mode;
        this.actionBar = actionBar;
    }

    @Override
    public final void onAnimationEnd(View view) {
        WindowDecorActionBar actionBar = this.actionBar;
        switch (mode) {
            case 0:
                // Offsets left by the slide are cleared only when q is set and i exists.
                if (actionBar.q && actionBar.i != null) {
                    actionBar.i.setTranslationY(0.0f);
                    actionBar.f.setTranslationY(0.0f);
                }
                // 8 is View.GONE.
                actionBar.f.setVisibility(8);
                actionBar.f.setTransitioning(false);
                // Clearing u marks the animation as finished, so AppCompatDialog.onStop() then has
                // nothing to cancel.
                actionBar.u = null;
                Y3.a_2 callback = actionBar.m;
                // ActionModeWrapper.a() fills l and m only when r is set; the finish callback runs
                // here once, and both are cleared so it cannot run twice.
                if (callback != null) {
                    callback.I(actionBar.l);
                    actionBar.l = null;
                    actionBar.m = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBar.e;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewHelper.viewStates;
                    InsetsHelper.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                // Other modes only drop the animator and request a new layout of f.
                actionBar.u = null;
                actionBar.f.requestLayout();
                return;
        }
    }
}
