package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The same binding under the name HomeActivity uses. */
public class SelectorActivityBinding extends databinding.SelectorActivityBinding {
    public SelectorActivityBinding(ConstraintLayout root) {
        super(root);
    }
}
