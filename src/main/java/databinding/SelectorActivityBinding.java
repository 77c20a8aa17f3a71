/*
 * Only wraps a root layout passed in by the caller, and looks up no child.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_selector; HomeActivity also holds its activity_home root in it. Only the
 * root is read.
 */
public class SelectorActivityBinding {
    public final ConstraintLayout root;

    public SelectorActivityBinding(ConstraintLayout root) {
        this.root = root;
    }
}
