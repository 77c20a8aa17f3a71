// Stands in for Material's BadgeDrawable (final in material 1.4.0); e updates its coordinates around the anchor.
package F1;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public abstract class a_2 extends Drawable {
    public abstract void e(View anchor, FrameLayout parent);
}
