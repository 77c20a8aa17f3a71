/*
 * Dialog that hands window setup, content, title and menu work to an AppCompatDelegateImpl, which
 * getDelegate() creates lazily. The constructor resolves a theme of 0 from the dialogTheme
 * attribute and stores it in the delegate. onCreate() calls a() before the superclass and c()
 * after it, and each setContentView variant calls d() first. Key events pass through
 * KeyEventDispatcher with a DialogKeyCallback that calls back into superDispatchKeyEvent(), and
 * onStop() cancels any running action bar animation.
 */
package appcompat;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;
import androidx.appcompat.R;
import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.view.KeyEventDispatcher;

public class AppCompatDialog extends ComponentDialog implements AppCompatCallback {
    public AppCompatDelegateImpl delegate;
    public final DialogKeyCallback keyCallback;

    public AppCompatDialog(Context context, int themeResId) {
        super(
                context,
                themeResId == 0 ? resolveDialogTheme(context) : themeResId);
        this.keyCallback = new DialogKeyCallback(this);
        AppCompatDelegate appCompatDelegate = getDelegate();
        if (themeResId == 0) {
            // The same resolution is repeated so that b0 receives the id that was passed to the
            // superclass.
            themeResId = resolveDialogTheme(context);
        }
        ((AppCompatDelegateImpl) appCompatDelegate).b0 = themeResId;
        appCompatDelegate.c();
    }

    private static int resolveDialogTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
        // resourceId stays 0 when the attribute does not resolve to a resource.
        return typedValue.resourceId;
    }

    @Override // android.app.Dialog
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        d();
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) getDelegate();
        appCompatDelegateImpl.v();
        ((ViewGroup) appCompatDelegateImpl.I.findViewById(android.R.id.content)).addView(view, params);
        appCompatDelegateImpl.u.a(appCompatDelegateImpl.t.getCallback());
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        // Delegate cleanup runs after the dialog has been dismissed.
        getDelegate().d();
    }

    @Override // android.app.Dialog
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // keyCallback ends in superDispatchKeyEvent(), so this override is not re-entered.
        return KeyEventDispatcher.dispatchKeyEvent(this.keyCallback, decorView, this, keyEvent);
    }

    /**
     * Creates the delegate on first use and returns the same instance afterwards; this dialog is
     * passed as both callback arguments.
     */
    public final AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            // Touches the delegate's static state before the delegate is created
            SerialExecutor sharedState = AppCompatDelegate.i;
            this.delegate = new AppCompatDelegateImpl(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final <T extends View> T findViewById(int i) {
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) getDelegate();
        appCompatDelegateImpl.v();
        // Lookups go to the delegate's t after v(), not to the dialog's default search.
        return (T) appCompatDelegateImpl.t.findViewById(i);
    }

    @Override
    public final void invalidateOptionsMenu() {
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) getDelegate();
        // Nothing happens until the delegate has an action bar in w.
        if (appCompatDelegateImpl.w != null) {
            appCompatDelegateImpl.A();
            appCompatDelegateImpl.w.getClass();
            appCompatDelegateImpl.B(0);
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        getDelegate().a();
        super.onCreate(bundle);
        getDelegate().c();
    }

    @Override // android.app.Dialog
    public final void onStop() {
        super.onStop();
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) getDelegate();
        appCompatDelegateImpl.A();
        WindowDecorActionBar windowDecorActionBar = appCompatDelegateImpl.w;
        if (windowDecorActionBar != null) {
            // v is cleared and any running animation u is cancelled; ActionBarHideListener clears
            // u itself when an animation ends normally.
            windowDecorActionBar.v = false;
            ViewPropertyAnimatorCompatSet animator = windowDecorActionBar.u;
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override // android.app.Dialog
    public void setContentView(int i) {
        d();
        getDelegate().i(i);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().l(charSequence);
    }

    @Override // android.app.Dialog
    public void setContentView(View view) {
        d();
        getDelegate().j(view);
    }

    @Override
    public final void setTitle(int i) {
        super.setTitle(i);
        // The resource is turned into text because the delegate's l() takes a CharSequence.
        getDelegate().l(getContext().getString(i));
    }

    @Override // android.app.Dialog
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        d();
        getDelegate().k(view, params);
    }
}
