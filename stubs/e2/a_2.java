// Stands in for Material's TooltipDrawable anchor state: the anchor's on-screen x and the visible display frame.
package e2;

import android.graphics.Rect;

public class a_2 {
    public int Q;
    public final Rect K = new Rect();
}
