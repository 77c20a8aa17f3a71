// Stands in for Material's SwipeDismissBehavior.SettleRunnable (private): keeps settling, then reports a dismiss.
package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        androidx.customview.widget.ViewDragHelper helper = com.google.android.material.behavior.SwipeDismissFields.dragHelper(behavior);
        if (helper != null && helper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.getListener() != null) {
            behavior.getListener().onDismiss(view);
        }
    }
}
