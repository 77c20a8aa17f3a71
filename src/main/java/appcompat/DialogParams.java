/*
 * A plain mutable holder in which every field starts null except cancelable.
 */
package appcompat;

import android.content.DialogInterface;

/**
 * The alert dialog settings a DialogBuilder applies when it creates the dialog.
 */
public final class DialogParams {
    /**
     * Stays true unless changed, so built dialogs can be cancelled by default.
     */
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
