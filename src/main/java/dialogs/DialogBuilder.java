/*
 * Settings go into params and are applied only when create runs. They overwrite anything set
 * earlier through the builder's own setters for the same fields, including with null.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import appcompat.DialogParams;

/**
 * AlertDialog builder whose settings are written as fields of params.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setCancelable(params.cancelable);
        setTitle(params.title);
        setMessage(params.message);
        // Each button is set even when its text is null.
        setPositiveButton(params.positiveText, params.positiveListener);
        setNegativeButton(params.negativeText, params.negativeListener);
        return super.create();
    }
}
