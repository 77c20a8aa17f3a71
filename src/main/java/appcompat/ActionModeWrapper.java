/*
 * Action mode shown in a WindowDecorActionBar's context view: title, subtitle and custom view go
 * straight to that view, and menu events go to a Y3.a_2 callback. The bar's k field marks the
 * current mode, and i() refreshes the menu only while this wrapper is current. a() ends the mode
 * once, delivering the finish callback at once or, when r is set, leaving it in the bar for
 * ActionBarHideListener to deliver after the hide animation.
 */
package appcompat;

import app.crashreport.ActionItemHandler;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends i.a_2 implements j.j_2 {
    public final WindowDecorActionBar actionBar;
    public Y3.a_2 callback;
    public final Context context;
    public final j.l_2 menu;
    public WeakReference customViewRef;

    public ActionModeWrapper(WindowDecorActionBar actionBar, Context context, Y3.a_2 callback) {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        j.l_2 menu = new j.l_2(context);
        menu.t = 1;
        this.menu = menu;
        this.menu.m = this;
    }

    @Override
    public final void a() {
        WindowDecorActionBar actionBar = this.actionBar;
        // A wrapper that is no longer current, for example one already finished, returns without
        // touching the bar.
        if (actionBar.k != this) {
            return;
        }
        // With r set, the finish call is stored in l and m instead of being made now.
        if (actionBar.r) {
            actionBar.l = this;
            actionBar.m = this.callback;
        } else {
            this.callback.I(this);
        }
        // Nulling the callback makes g() and h() do nothing once the mode has ended.
        this.callback = null;
        actionBar.W(false);
        ActionBarContextView actionBarContextView = actionBar.h;
        actionBarContextView.closeMode();
        actionBar.e.setHideOnContentScrollEnabled(actionBar.w);
        // k is cleared last, after the view is closed, so the guards in a() and i() then treat
        // this wrapper as finished.
        actionBar.k = null;
    }

    @Override
    public final View b() {
        // The custom view is held weakly; the result is null when none was set or it has been
        // collected.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final j.l_2 c() {
        return this.menu;
    }

    @Override
    public final MenuInflater d() {
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence e() {
        return this.actionBar.h.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return this.actionBar.h.getTitle();
    }

    @Override
    public final void g(j.l_2 menuBuilder) {
        // Ignored after the mode ends; otherwise the menu is rebuilt before its overflow is
        // opened.
        if (this.callback != null) {
            i();
            k.ActionMenuPresenter presenter = k.ActionMenuPresenter.of(this.actionBar.h);
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final boolean h(j.l_2 menuBuilder, MenuItem item) {
        Y3.a_2 callback = this.callback;
        if (callback != null) {
            // The click goes to the handler stored in the callback's j field; the result is false
            // once the mode is finished.
            return ((ActionItemHandler) callback.j).onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final void i() {
        if (this.actionBar.k == this) {
            j.l_2 menuBuilder = this.menu;
            menuBuilder.w();
            // w() and v() bracket the refresh, and the finally block runs v() even if the callback
            // throws.
            try {
                this.callback.J(this, menuBuilder);
            } finally {
                menuBuilder.v();
            }
        }
    }

    @Override
    public final boolean j() {
        return this.actionBar.h.isTitleOptional();
    }

    @Override
    public final void k(View view) {
        this.actionBar.h.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void l(int i) {
        // Resource ids are resolved with the bar's context c_3 and routed through m(); n() does
        // the same through o().
        m(this.actionBar.c_3.getResources().getString(i));
    }

    @Override
    public final void m(CharSequence charSequence) {
        this.actionBar.h.setSubtitle(charSequence);
    }

    @Override
    public final void n(int i) {
        o(this.actionBar.c_3.getResources().getString(i));
    }

    @Override
    public final void o(CharSequence charSequence) {
        this.actionBar.h.setTitle(charSequence);
    }

    @Override
    public final void p(boolean optional) {
        // The flag is kept in the inherited field j as well as pushed to the view.
        this.j = optional;
        this.actionBar.h.setTitleOptional(optional);
    }
}
