/*
 * Click handler for the six height options of the quality dialog, with one instance per button and
 * kinds 0 to 5. Each click stores its fixed height in the dialog's selectedHeight and repaints
 * every option button through updateButtonColors on the stored root view. The height reaches the
 * QualityListener only later, when the dialog's kind 0 QualityDialogClickListener fires.
 */
package app.editor3;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityDialogFragment dialog;
    /**
     * Root of the dialog's inflated layout rather than the clicked button; updateButtonColors
     * needs it to find all six buttons.
     */
    public final View view;

    public QualityOptionClickListener( QualityDialogFragment qualityDialogFragment,  View view, int i) {
        this.kind = i;
        this.dialog = qualityDialogFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 gives 240, 1 gives 540, 2 gives 720, 3 gives 1080 and 4 gives 1440; for example,
        // kind 3 sets 1080, and updateButtonColors then highlights only the 1080 button.
        switch (this.kind) {
            case 0:
                QualityDialogFragment fragment240 = this.dialog;
                Intrinsics.checkNotNullParameter(fragment240, "this$0");
                View root240 = this.view;
                Intrinsics.checkNotNullParameter(root240, "$v");
                fragment240.selectedHeight = 240;
                fragment240.updateButtonColors(root240);
                return;
            case 1:
                QualityDialogFragment fragment540 = this.dialog;
                Intrinsics.checkNotNullParameter(fragment540, "this$0");
                View root540 = this.view;
                Intrinsics.checkNotNullParameter(root540, "$v");
                fragment540.selectedHeight = 540;
                fragment540.updateButtonColors(root540);
                return;
            case 2:
                QualityDialogFragment fragment720 = this.dialog;
                Intrinsics.checkNotNullParameter(fragment720, "this$0");
                View root720 = this.view;
                Intrinsics.checkNotNullParameter(root720, "$v");
                fragment720.selectedHeight = 720;
                fragment720.updateButtonColors(root720);
                return;
            case 3:
                QualityDialogFragment fragment1080 = this.dialog;
                Intrinsics.checkNotNullParameter(fragment1080, "this$0");
                View root1080 = this.view;
                Intrinsics.checkNotNullParameter(root1080, "$v");
                fragment1080.selectedHeight = 1080;
                fragment1080.updateButtonColors(root1080);
                return;
            case 4:
                QualityDialogFragment fragment1440 = this.dialog;
                Intrinsics.checkNotNullParameter(fragment1440, "this$0");
                View root1440 = this.view;
                Intrinsics.checkNotNullParameter(root1440, "$v");
                fragment1440.selectedHeight = 1440;
                fragment1440.updateButtonColors(root1440);
                return;
            // Reached by kind 5 and by any kind outside 0 to 4, both of which pick 2160.
            default:
                QualityDialogFragment fragment2160 = this.dialog;
                Intrinsics.checkNotNullParameter(fragment2160, "this$0");
                View root2160 = this.view;
                Intrinsics.checkNotNullParameter(root2160, "$v");
                fragment2160.selectedHeight = 2160;
                fragment2160.updateButtonColors(root2160);
                return;
        }
    }
}
