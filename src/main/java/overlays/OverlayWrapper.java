/*
 * Reads the view's overlay once, at construction, and keeps it as a plain Object.
 */
package overlays;

import android.view.View;

/**
 * The view's overlay (Material's ViewOverlayApi18 holds the same).
 */
public final class OverlayWrapper {
    public final Object overlay;

    public OverlayWrapper(View view) {
        this.overlay = view.getOverlay();
    }
}
