// Stands in for Material's TooltipDrawable (the slider's value label), package-private in material 1.4.0.
package drawables;

import android.graphics.drawable.Drawable;

public abstract class OverlayDrawable extends Drawable {
}
