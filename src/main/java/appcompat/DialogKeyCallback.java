/*
 * Hands a key event from KeyEventDispatcher back to AppCompatDialog.superDispatchKeyEvent(), so
 * the dialog's default handling runs without re-entering its dispatchKeyEvent() override.
 */
package appcompat;

import android.view.KeyEvent;

import app.view.KeyEventCallback;

public final class DialogKeyCallback implements KeyEventCallback {
    public final AppCompatDialog dialog;

    public DialogKeyCallback(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override // app.view.KeyEventCallback
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.dialog.superDispatchKeyEvent(keyEvent);
    }
}
