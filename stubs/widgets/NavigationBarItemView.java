// Stands in for Material's NavigationBarItemView as the merged code sees it (icon and badgeDrawable are private).
package widgets;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;

public class NavigationBarItemView {
    public View icon;
    public BadgeDrawable badgeDrawable;
}
