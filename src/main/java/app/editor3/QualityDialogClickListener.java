/*
 * Click handler for the two image buttons of the quality dialog, chosen by kind. Kind 0 reports
 * the fragment's current selectedHeight to its listener and then calls U(); any other kind only
 * calls U(). The listener hears nothing until a kind 0 click.
 */
package app.editor3;

import J1.ChooserDialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class QualityDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityDialogFragment dialog;

    public QualityDialogClickListener( QualityDialogFragment qualityDialogFragment, int i) {
        this.kind = i;
        this.dialog = qualityDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QualityDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((QualityListener) fragment.listener).onQualitySelected(fragment.selectedHeight);
                fragment.U();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                ChooserDialog qualityDialogFragment = this.dialog;
                qualityDialogFragment.U();
                return;
        }
    }
}
