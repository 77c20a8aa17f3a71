// Stands in for Material's TooltipDrawable anchor state: the anchor's on-screen x and the visible display frame.
package widgets;

import android.graphics.Rect;

public class TooltipAnchorState {
    public int locationOnScreenX;
    public final Rect displayFrame = new Rect();
}
