/*
 * Two shared instances, picked by the kind given to the private constructor, act as one-argument
 * functions over a view. invoke branches on kind, so any kind other than 0 takes the tag path.
 */
package e0;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

/**
 * Navigation's view lookups: q gives a view's parent view, r the NavController set on a view
 * (as a y_2), each null when there is none.
 */
public final class b implements l4.Function1 {
    public static final b q = new b(0);
    public static final b r = new b(1);

    private final int kind;

    private b(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // A parent that is not itself a View, as at the top of a window, gives null.
        if (kind == 0) {
            ViewParent parent = ((View) view).getParent();
            return parent instanceof View ? parent : null;
        }
        Object tag = ((View) view).getTag(androidx.navigation.R.id.nav_controller_view_tag);
        // The tag may hold the controller directly or behind a WeakReference. A cleared reference
        // yields null and so no wrapper.
        if (tag instanceof WeakReference) {
            tag = ((WeakReference<?>) tag).get();
        }
        return tag instanceof NavController ? new y_2((NavController) tag) : null;
    }
}
