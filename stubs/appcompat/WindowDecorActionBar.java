// Stands in for appcompat's WindowDecorActionBar as the merged code sees it (its fields are package-private).
package appcompat;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class WindowDecorActionBar {
    public Context c_3;
    public ActionBarOverlayLayout e;
    public ActionBarContainer f;
    public ActionBarContextView h;
    public View i;
    public ActionModeWrapper k;
    public ActionModeWrapper l;
    public Y3.a_2 m;
    public boolean q;
    public boolean r;
    public ViewPropertyAnimatorCompatSet u;
    public boolean v;
    public boolean w;

    public void W(boolean toActionMode) {
        h.animateToVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }
}
