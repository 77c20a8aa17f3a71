/*
 * Callback contract that passes a listener a component's new bounds rectangle.
 */
package app.editor3;

import android.graphics.Rect;

public interface BoundsListener {
    void onBoundsChanged(Rect newBounds);
}
