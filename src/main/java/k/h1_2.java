package k;

import androidx.appcompat.widget.DecorToolbar;
import androidx.appcompat.widget.Toolbar;

/**
 * The action bar's toolbar wrapper: a is its Toolbar, b its display options, g whether a title was
 * set and h that title.
 */
public final class h1_2 {
    public final DecorToolbar wrapper;
    public final Toolbar a;
    public final int b;
    public boolean g;
    public CharSequence h;

    public h1_2(DecorToolbar wrapper) {
        this.wrapper = wrapper;
        this.a = (Toolbar) wrapper.getViewGroup();
        this.b = wrapper.getDisplayOptions();
        this.h = wrapper.getTitle();
    }

    public void setTitle(CharSequence title) {
        wrapper.setTitle(title);
        g = true;
        h = title;
    }
}
