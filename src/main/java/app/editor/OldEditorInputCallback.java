/*
 * Reacts to values delivered to the old editor, with kind deciding how the argument is read. Kind
 * 0 places a fragment into container 2131296491 through the support fragment manager, kind 1 shows
 * a chooser dialog, and any other kind applies a new UserInput. A null argument is ignored in
 * every kind, and each call returns Unit.
 */
package app.editor;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;
import app.crashreport.ActivityEditorSaveOldBinding;
import app.util.DelayedUpdateRunnable;
import J1.ChooserDialog;
import kotlin.Unit;
import l4.Function1;
import kotlin.jvm.internal.Intrinsics;
import m4.Lambda;

public final class OldEditorInputCallback extends Lambda implements Function1 {
    /**
     * 0 and 1 select the fragment and dialog handlers; every other value treats the argument as a
     * UserInput.
     */
    public final int kind;
    public final EditorActivityOld activity;

    public OldEditorInputCallback(EditorActivityOld editorActivityOld, int i) {
        super(1);
        this.kind = i;
        this.activity = editorActivityOld;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Fragment fragment = (Fragment) obj;
                if (fragment != null) {
                    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    // A new a_2 is built for each fragment. e() receives the container id, the
                    // fragment, a null tag and 2, and d(false) follows.
                    androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
                    backStackRecord.e(2131296491, fragment, null, 2);
                    backStackRecord.d(false);
                }
                return Unit.INSTANCE;
            case 1:
                DialogFragment chooserDialog = (ChooserDialog) obj;
                if (chooserDialog != null) {
                    // Shown with a null tag on the activity's support fragment manager.
                    chooserDialog.show(this.activity.getSupportFragmentManager(), null);
                }
                return Unit.INSTANCE;
            default:
                UserInput userInput = (UserInput) obj;
                if (userInput != null) {
                    // The new input is compared with the current one before it replaces it.
                    // Intrinsics.areEqual treats two null URIs as equal, and in that case no
                    // delayed update is posted.
                    if (!Intrinsics.areEqual(userInput.getVideoUri(), this.activity.getUserInput().getVideoUri())) {
                        // DelayedUpdateRunnable with mode 2 and the new input runs on the main
                        // looper after 250 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateRunnable(this.activity, 2, userInput), 250L);
                    }
                    ActivityEditorSaveOldBinding activityEditorSaveOldBinding = this.activity.binding;
                    if (activityEditorSaveOldBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditAndPlayView editAndPlayView = (EditAndPlayView) activityEditorSaveOldBinding.editAndPlayView;
                    int alpha = userInput.getAlpha();
                    // The new alpha is applied to the view's paint at once, and a redraw is
                    // requested.
                    editAndPlayView.paint.setAlpha(alpha);
                    editAndPlayView.postInvalidate();
                    // resetPlayback() runs while the activity still holds the previous input;
                    // userInput is replaced only after it.
                    this.activity.resetPlayback();
                    this.activity.userInput = userInput;
                }
                return Unit.INSTANCE;
        }
    }
}
