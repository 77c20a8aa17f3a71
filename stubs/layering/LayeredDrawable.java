// Stands in for the layered drawable whose tint layers the merged listener re-applies (library-private).
package layering;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class LayeredDrawable extends Drawable {
    public final ArrayList<tinting.TintLayer> layers = new ArrayList<>();
}
