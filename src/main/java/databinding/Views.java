/*
 * require finds a view by id under root and casts it to whatever type the caller's variable asks
 * for.
 */
package databinding;

import android.view.View;

/** Lookup shared by the bindings' bind methods. */
public final class Views {
    private Views() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a type mismatch shows up at the caller's assignment as a
        // ClassCastException.
        return (T) view;
    }
}
