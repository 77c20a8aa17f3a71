// Stands in for Material's Slider base (package-private BaseSlider), which keeps its value labels.
package widgets;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class OverlayHostView extends View {
    public final ArrayList overlayDrawables = new ArrayList();

    public OverlayHostView(Context context) {
        super(context);
    }
}
