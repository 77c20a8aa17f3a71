/*
 * Pairs a support ActionBar with a k.h1_2 built over the same bar and the activity's action_bar
 * view.
 */
package appcompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** The support ActionBar; g is its title part. */
public final class K_2 {
    public final ActionBar bar;
    public final k.h1_2 g;

    public K_2(ActionBar bar, k.h1_2 g) {
        this.bar = bar;
        this.g = g;
    }

    /** The activity's support action bar with its toolbar, or null without one. */
    public static K_2 of(AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null) {
            return null;
        }
        // findViewById gives null when no view has that id, and that null is passed on as it is.
        return new K_2(bar, new k.h1_2(bar, activity.findViewById(androidx.appcompat.R.id.action_bar)));
    }
}
