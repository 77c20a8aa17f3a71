// Stands in for appcompat's private ActionModeCallbackWrapper: j is the wrapped callback.
package Y3;

import android.view.Menu;

import app.crashreport.ActionItemHandler;

public class a_2 {
    public final Object j;

    public a_2(Object callback) {
        this.j = callback;
    }

    /**
     * appcompat's wrapper also tears down the mode's views; this only forwards.
     */
    public void I(i.a_2 mode) {
        ((ActionItemHandler) j).onDestroyActionMode(mode);
    }

    public boolean J(i.a_2 mode, Menu menu) {
        return ((ActionItemHandler) j).onPrepareActionMode(mode, menu);
    }
}
