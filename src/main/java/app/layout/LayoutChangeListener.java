package app.layout;

import T1.c_2;

import android.graphics.Rect;
import android.view.View;

/**
 * One listener type serves several targets. The kind value picks the branch and decides which type
 * target is cast to.
 */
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
                c_2 host = (I1.a_2) this.target;
                View view = host.u;
                // Bounds are updated only while the view is VISIBLE (0). If the drawable is null,
                // nothing happens.
                if (view.getVisibility() == 0) {
                    F1.a_2 drawable = host.L_3;
                    if (drawable != null) {
                        Rect rect = new Rect();
                        view.getDrawingRect(rect);
                        drawable.setBounds(rect);
                        drawable.e(view, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                e2.a_2 locationHolder = (e2.a_2) this.target;
                locationHolder.getClass();
                // On every layout pass, the view's on-screen x and the window's visible display
                // frame are copied into the holder.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                locationHolder.Q = location[0];
                v.getWindowVisibleDisplayFrame(locationHolder.K);
                return;
        }
    }
}
