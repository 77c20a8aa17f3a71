package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_selector: only its root is read. */
public class SelectorActivityBinding {
    public final ConstraintLayout root;

    public SelectorActivityBinding(ConstraintLayout root) {
        this.root = root;
    }
}
