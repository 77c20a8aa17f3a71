/*
 * Routes a view click to one of five handlers chosen by the kind given at construction, with
 * target cast to the type that handler expects. Kind 0 toggles the editor preview. A press while
 * playing stops it through resetPlayback(). Otherwise it builds a WatermarkRenderer from a copy of
 * the user input, starts the video with a completion listener that stops playback at the end, and
 * launches PlaybackPositionUpdater in a fresh scope. Kind 1 starts a preview video, kinds 2 and 3
 * drive end icons of text fields, and any other kind toggles password masking.
 */
package app.editor;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import app.editor3.VideoPreviewFragment;
import app.progress.WatermarkRenderer;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;
import D2.ActivityEditorSaveBinding;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Click listener that runs one of several handlers, selected by {@code kind}. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values above 3, and negative ones, fall through to the
     * password toggle.
     */
    public final int kind;
    /**
     * Cast on every click to the type the chosen branch needs, so a mismatch with kind only shows
     * up as a ClassCastException when the view is clicked, not at construction.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = EditorActivity.defaultState;
                EditorActivity editorActivity = (EditorActivity) this.target;
                // A press during playback only stops it, and nothing below runs.
                if (editorActivity.isPlaying) {
                    editorActivity.resetPlayback();
                    return;
                }
                // binding is read again before each use, and a null value throws
                // UninitializedPropertyAccessException. The play button is disabled just below and
                // re-enabled only as the last step of this branch, so any exception in between
                // leaves it disabled.
                ActivityEditorSaveBinding activityEditorSaveBinding = editorActivity.binding;
                if (activityEditorSaveBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButton) activityEditorSaveBinding.playButton).setEnabled(false);
                // Cancelling the previous scope stops any updater still running from an earlier
                // start before a new one is launched.
                CoroutineScopeKt.cancel(editorActivity.scope, null);
                // The scope field is replaced before the updater is launched, so that launch runs
                // in the new scope and not the one cancelled above.
                editorActivity.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                ActivityEditorSaveBinding activityEditorSaveBinding2 = editorActivity.binding;
                if (activityEditorSaveBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The renderer size is the view size with a floor of 100 per side. A view not yet
                // laid out (width 0) yields 100, while a view 720 px wide keeps 720.
                int max = Math.max(100, ((EditAndPlayView) activityEditorSaveBinding2.editAndPlayView).getWidth());
                ActivityEditorSaveBinding activityEditorSaveBinding3 = editorActivity.binding;
                if (activityEditorSaveBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int max2 = Math.max(100, ((EditAndPlayView) activityEditorSaveBinding3.editAndPlayView).getHeight());
                UserInput userInput = editorActivity.userInput;
                Gson gson = editorActivity.gson;
                // Deep copy of the user input through a JSON round trip
                Object fromJson = gson.fromJson(gson.toJson(userInput), UserInput.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                ContentResolver contentResolver = editorActivity.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // Because of the JSON round trip, the renderer works on its own UserInput objects,
                // so later edits to editorActivity.userInput do not reach this run.
                WatermarkRenderer watermarkRenderer = new WatermarkRenderer(max, max2, (UserInput) fromJson, contentResolver);
                ActivityEditorSaveBinding activityEditorSaveBinding4 = editorActivity.binding;
                if (activityEditorSaveBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((VideoView) activityEditorSaveBinding4.videoView).setVideoURI(Uri.parse(editorActivity.userInput.getVideoUri()));
                ActivityEditorSaveBinding activityEditorSaveBinding5 = editorActivity.binding;
                if (activityEditorSaveBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((VideoView) activityEditorSaveBinding5.videoView).start();
                ActivityEditorSaveBinding activityEditorSaveBinding6 = editorActivity.binding;
                if (activityEditorSaveBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((VideoView) activityEditorSaveBinding6.videoView).setOnCompletionListener(new ReplayCompletionListener(0, editorActivity));
                // Set first: the updater loops only while it is set. From now on the next press takes the
                // stop branch.
                editorActivity.isPlaying = true;
                // The updater gets the renderer built above and runs on Dispatchers.Default inside
                // the new scope, so the cancel at the next start stops it.
                BuildersKt.launch(editorActivity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackPositionUpdater(editorActivity, watermarkRenderer, null));
                ActivityEditorSaveBinding activityEditorSaveBinding7 = editorActivity.binding;
                if (activityEditorSaveBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditAndPlayView) activityEditorSaveBinding7.editAndPlayView).setLive(true);
                ActivityEditorSaveBinding activityEditorSaveBinding8 = editorActivity.binding;
                if (activityEditorSaveBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditAndPlayView) activityEditorSaveBinding8.editAndPlayView).postInvalidate();
                ActivityEditorSaveBinding activityEditorSaveBinding9 = editorActivity.binding;
                if (activityEditorSaveBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButton) activityEditorSaveBinding9.playButton).setImageResource(2131230957);
                ActivityEditorSaveBinding activityEditorSaveBinding10 = editorActivity.binding;
                if (activityEditorSaveBinding10 != null) {
                    ((ImageButton) activityEditorSaveBinding10.playButton).setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Starts the preview video and hides its play button (8 is View.GONE).
                // ReplayCompletionListener's default branch makes that button visible again when
                // the video ends.
                VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) this.target;
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                VideoView videoView = videoPreviewFragment.videoView;
                if (videoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("processedVideoView");
                    throw null;
                }
                videoView.start();
                View view2 = videoPreviewFragment.playButton;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playProcessedVideo");
                    throw null;
                }
            // Does nothing when the field has no EditText. Otherwise the text is cleared before
            // refreshIconState() runs.
            case 2:
                b2.ClearTextEndIconDelegate inputField = (b2.ClearTextEndIconDelegate) this.target;
                EditText editText = inputField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputField.refreshIconState();
                    return;
                }
                return;
            // The whole click is handed to showHideDropdown() on the target.
            case 3:
                ((b2.DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
            default:
                // A field that currently uses PasswordTransformationMethod is unmasked by setting
                // null. Any other transformation is replaced by the password mask. The cursor
                // position read before the switch is put back afterwards.
                b2.PasswordToggleEndIconDelegate passwordField = (b2.PasswordToggleEndIconDelegate) this.target;
                TextView textView = passwordField.editText;
                if (textView != null) {
                    // getSelectionEnd() is -1 when the text has no cursor or selection, and the
                    // guard below then skips restoring it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.editText;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordField.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordField.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed only after the transformation has been switched.
                    passwordField.refreshIconState();
                    return;
                }
                // Without an edit text nothing changes and the icon is not refreshed.
                return;
        }
    }
}
