/*
 * Handles clicks on the old editor screen. Kind 0 toggles preview playback. A press while playing
 * stops it with resetPlayback(). Otherwise it marks playback as running, updates the preview view
 * and play icon, and replaces the coroutine scope. It then builds a WatermarkRenderer from a copy
 * of the user input, starts the video with a completion listener that resets playback, and
 * launches OldPlaybackPositionUpdater. Any other kind closes the screen with finish().
 */
package app.editor;

import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import app.crashreport.ActivityEditorSaveOldBinding;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;
import app.progress.WatermarkRenderer;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Click listener for the old editor screen: kind 0 toggles playback, any other kind closes the screen. */
public final class OldEditorClickListener implements View.OnClickListener {
    /**
     * 0 selects the playback toggle; every other value, negatives included, selects finish().
     */
    public final int kind;
    public final EditorActivityOld activity;

    public OldEditorClickListener(EditorActivityOld editorActivityOld, int i) {
        this.kind = i;
        this.activity = editorActivityOld;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditorActivityOld editorActivityOld2 = this.activity;
                int i2 = EditorActivityOld.DEFAULT_VALUE;
                // A press during playback only stops it.
                if (editorActivityOld2.isPlaying) {
                    editorActivityOld2.resetPlayback();
                    return;
                }
                // isPlaying is set before the first binding check, so an exception from a missing
                // binding still leaves it true, and the next press then takes the stop branch.
                editorActivityOld2.isPlaying = true;
                // binding is read again before each use, and null throws
                // UninitializedPropertyAccessException.
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditAndPlayView) activityEditorSaveOldBinding.editAndPlayView).setLive(true);
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding2 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditAndPlayView) activityEditorSaveOldBinding2.editAndPlayView).postInvalidate();
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding3 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButton) activityEditorSaveOldBinding3.playButton).setImageResource(2131230957);
                // Cancelling the previous scope stops any updater left over from an earlier start.
                CoroutineScopeKt.cancel(editorActivityOld2.scope, null);
                // The old scope is cancelled and replaced before the updater launch below,
                // so that launch runs in the new scope.
                editorActivityOld2.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding4 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Renderer dimensions have a floor of 100. A view width of 0 before layout gives
                // 100, while a width of 1080 stays 1080.
                int max = Math.max(100, ((EditAndPlayView) activityEditorSaveOldBinding4.editAndPlayView).getWidth());
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding5 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int max2 = Math.max(100, ((EditAndPlayView) activityEditorSaveOldBinding5.editAndPlayView).getHeight());
                UserInput userInput = editorActivityOld2.getUserInput();
                Gson gson = editorActivityOld2.gson;
                // Deep copy of the user input through a JSON round trip
                Object fromJson = gson.fromJson(gson.toJson(userInput), UserInput.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                ContentResolver contentResolver = editorActivityOld2.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // The renderer keeps this copy, so later changes to the activity's user input do
                // not affect the running preview.
                WatermarkRenderer watermarkRenderer = new WatermarkRenderer(max, max2, (UserInput) fromJson, contentResolver);
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding6 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((VideoView) activityEditorSaveOldBinding6.videoView).setVideoURI(Uri.parse(editorActivityOld2.getUserInput().getVideoUri()));
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding7 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((VideoView) activityEditorSaveOldBinding7.videoView).start();
                // Kind 1 of ReplayCompletionListener calls resetPlayback() on this activity when
                // the video reaches its end.
                ActivityEditorSaveOldBinding activityEditorSaveOldBinding8 = editorActivityOld2.binding;
                if (activityEditorSaveOldBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((VideoView) activityEditorSaveOldBinding8.videoView).setOnCompletionListener(new ReplayCompletionListener(1, editorActivityOld2));
                // The updater gets the renderer and runs on Dispatchers.Default inside the scope
                // created above, so the cancel at the next start stops it.
                BuildersKt.launch(editorActivityOld2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OldPlaybackPositionUpdater(editorActivityOld2, watermarkRenderer, null));
                return;
            default:
                EditorActivityOld editorActivityOld = this.activity;
                int i = EditorActivityOld.DEFAULT_VALUE;
                // Closes the activity without checking whether playback is running.
                Intrinsics.checkNotNullParameter(editorActivityOld, "this$0");
                editorActivityOld.finish();
                return;
        }
    }
}
