/*
 * Takes the display options and title from the bar when built. setTitle then pushes a title to the
 * bar and records it, so h follows the last title set and g turns true.
 */
package k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * The action bar's title part: a is its Toolbar, b its display options, g whether a title was set
 * and h that title.
 */
public final class h1_2 {
    public final ActionBar bar;
    public final Toolbar a;
    public final int b;
    public boolean g;
    public CharSequence h;

    public h1_2(ActionBar bar, Toolbar a) {
        this.bar = bar;
        this.a = a;
        this.b = bar.getDisplayOptions();
        this.h = bar.getTitle();
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
        g = true;
        h = title;
    }
}
