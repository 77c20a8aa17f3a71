/*
 * Builds its delegate from the given context, window and callback, and overrides creation so that
 * the theme in b0 is applied first. The host argument is not kept.
 */
package appcompat;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog's appcompat delegate: b0 is its theme, t its window, I the decor holding the sub-decor
 * and w its action bar (dialogs have none).
 */
public class AppCompatDelegateImpl extends AppCompatDelegate {
    public int b0;
    public final Window t;
    public View I;
    public WindowDecorActionBar w;
    public final AppCompatDelegateImpl u = this;

    public AppCompatDelegateImpl(Context context, Window window, AppCompatCallback callback, Object host) {
        super(androidx.appcompat.app.AppCompatDelegate.create(context, window, callback));
        this.t = window;
    }

    @Override
    public void c() {
        // The theme is set before super.c so that creation runs with b0. b0 is 0 unless it was set
        // beforehand.
        delegate.setTheme(b0);
        super.c();
    }

    public void v() {
        delegate.findViewById(android.R.id.content);
        I = t.getDecorView();
    }

    public void a(Window.Callback callback) {
        callback.onContentChanged();
    }

    public void A() {
    }

    /**
     * Any feature id refreshes the whole options menu.
     */
    public void B(int featureId) {
        delegate.invalidateOptionsMenu();
    }
}
