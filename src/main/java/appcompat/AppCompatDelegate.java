/*
 * Wraps an androidx AppCompatDelegate and forwards each short-named call straight to it. It adds
 * no state beyond the wrapped delegate and the shared executor.
 */
package appcompat;

import android.view.View;
import android.view.ViewGroup;

/** androidx AppCompatDelegate with the short names the app calls. */
public class AppCompatDelegate {
    /** The delegates' shared serial executor. */
    public static final SerialExecutor i = new SerialExecutor();

    /**
     * Every call goes to this one delegate, which is never replaced after construction.
     */
    public final androidx.appcompat.app.AppCompatDelegate delegate;

    public AppCompatDelegate(androidx.appcompat.app.AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void a() {
        delegate.installViewFactory();
    }

    /**
     * Creation always runs with a null saved state, whatever the host had.
     */
    public void c() {
        delegate.onCreate(null);
    }

    public void d() {
        delegate.onDestroy();
    }

    /**
     * Returns true only when the delegate accepted the feature request.
     */
    public boolean f(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    public void i(int layoutRes) {
        delegate.setContentView(layoutRes);
    }

    public void j(View view) {
        delegate.setContentView(view);
    }

    public void k(View view, ViewGroup.LayoutParams params) {
        delegate.setContentView(view, params);
    }

    public void l(CharSequence title) {
        delegate.setTitle(title);
    }
}
