// Stands in for Material's indeterminate indicator animator delegate (package-private in material 1.4.0).
package indicators;

import android.animation.Animator;

public abstract class AnimatedIndicator {
    public Animator animator;

    public abstract void reset();
}
