// Stands in for core ViewCompat's private per-view map under its second name.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = app.view.ViewHelper.viewStates;
}
