/*
 * Layout-change callback whose work depends on kind. Kind 1 keeps a NavigationBarItemView's badge
 * aligned to its icon. Kinds other than 0 and 1 store the view's screen X position and visible
 * display frame in a TooltipAnchorState.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;

import widgets.NavigationBarItemView;
import widgets.TooltipAnchorState;

public final class LayoutChangeListener implements View.OnLayoutChangeListener{
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int i,  Object obj) {
        this.kind = i;
        this.target = obj;
    }
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                NavigationBarItemView host = (NavigationBarItemView) this.target;
                View view = host.icon;
                // Visibility 0 is View.VISIBLE; a hidden icon or a null badge leaves the badge
                // untouched. The badge bounds are the icon's drawing rect, in the icon's own
                // coordinates.
                if (view.getVisibility() == 0) {
                    BadgeDrawable drawable = host.badgeDrawable;
                    if (drawable != null) {
                        Rect rect = new Rect();
                        view.getDrawingRect(rect);
                        drawable.setBounds(rect);
                        drawable.updateBadgeCoordinates(view, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                TooltipAnchorState locationHolder = (TooltipAnchorState) this.target;
                locationHolder.getClass();
                int[] location = new int[2];
                // Only index 0, the X position, is kept; the display frame is written into the
                // holder's existing Rect.
                v.getLocationOnScreen(location);
                locationHolder.locationOnScreenX = location[0];
                v.getWindowVisibleDisplayFrame(locationHolder.displayFrame);
                return;
        }
    }
}
