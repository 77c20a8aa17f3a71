/*
 * Function values for climbing a view tree and reading its controller. Both keep no state and run
 * on the caller's thread.
 */
package navigation;

import android.view.View;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * navigation-runtime's lookups behind Navigation.findNavController: a view's parent view, and the
 * NavController set on a view (directly or through a WeakReference).
 */
public final class NavigationIds {
    /**
     * A parent that is not a view, as at the top of a window, gives null.
     */
    public static final Function1<View, View> parentLookup =
            view -> view.getParent() instanceof View ? (View) view.getParent() : null;

    public static final Function1<View, NavController> controllerLookup = view -> {
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        // An unset tag and a cleared reference both give null.
        return tag instanceof WeakReference ? (NavController) ((WeakReference) tag).get() : (NavController) tag;
    };
}
