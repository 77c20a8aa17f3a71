package i;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;

/**
 * appcompat's animator set; a() cancels it.
 */
public class j_2 extends ViewPropertyAnimatorCompatSet {
    public void a() {
        cancel();
    }
}
