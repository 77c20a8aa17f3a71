/*
 * Exposes the library's pause and resume of item-change dispatch under short names. Changes made
 * between w() and v() are reported when v() runs.
 */
package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's MenuBuilder: t is the default show-as-action, m the callback; w() and v() stop and
 * start dispatching item changes.
 */
public class l_2 extends MenuBuilder {
    public int t;
    public j_2 m;

    public l_2(Context context) {
        super(context);
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
