/*
 * Coroutine body that shows the watermark overlay and elapsed-time label of the old editor for one
 * position, frameSecond. When the scaled position falls inside the user input's start and end
 * times, it renders a bitmap with the WatermarkRenderer and stores it in the view's liveFrame.
 * Otherwise it clears liveFrame so that only the video shows. Both paths request a redraw, then
 * timeText gets a minutes-and-seconds string, which is also returned. With no suspension point, a
 * single call completes the work.
 */
package app.editor;

import android.graphics.Bitmap;
import android.widget.TextView;

import app.crashreport.ActivityEditorSaveOldBinding;
import app.progress.WatermarkRenderer;
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OldEditorFrameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used twice: times 1000 for the range test, and divided by 60000 and 1000 for the label.
     */
    public final int frameSecond;
    public final EditorActivityOld activity;
    /**
     * The shared renderer. Each instance from create() refers to the same object.
     */
    public final WatermarkRenderer extractor;

    public OldEditorFrameUpdater(int i, EditorActivityOld editorActivityOld, WatermarkRenderer watermarkRenderer, Continuation continuation) {
        super(2, continuation);
        this.frameSecond = i;
        this.activity = editorActivityOld;
        this.extractor = watermarkRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new instance carries over the captured values with the continuation for this start.
        return new OldEditorFrameUpdater(this.frameSecond, this.activity, this.extractor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((OldEditorFrameUpdater) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the views change.
        ResultKt.throwOnFailure(obj);
        // Example: frameSecond 5 gives 5000. With start 0 and end 5000 it is drawn, since only
        // values below the start or above the end are excluded.
        long j = this.frameSecond * 1000L;
        // Show the rendered watermark frame only inside the selected time range
        if (j < this.activity.getUserInput().getStartTime() || j > this.activity.getUserInput().getEndTime()) {
            ActivityEditorSaveOldBinding activityEditorSaveOldBinding = this.activity.binding;
            if (activityEditorSaveOldBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditAndPlayView editAndPlayView = (EditAndPlayView) activityEditorSaveOldBinding.editAndPlayView;
            editAndPlayView.liveFrame = null;
            editAndPlayView.postInvalidate();
        } else {
            ActivityEditorSaveOldBinding activityEditorSaveOldBinding2 = this.activity.binding;
            if (activityEditorSaveOldBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // If the renderer returns null, the check below throws and the last liveFrame stays in
            // place.
            Bitmap renderFrame = this.extractor.renderFrame(j);
            EditAndPlayView editAndPlayView2 = (EditAndPlayView) activityEditorSaveOldBinding2.editAndPlayView;
            Intrinsics.checkNotNullParameter(renderFrame, "frame");
            editAndPlayView2.liveFrame = renderFrame;
            editAndPlayView2.postInvalidate();
        }
        long j2 = 60000;
        long j3 = this.frameSecond;
        // Example: frameSecond 130500 gives 130500 / 60000 = 2 and (130500 % 60000) / 1000 = 10,
        // so the label is 2m:10s, with the 500 remainder dropped.
        String str = (j3 / j2) + "m:" + ((j3 % j2) / 1000) + "s";
        ActivityEditorSaveOldBinding activityEditorSaveOldBinding3 = this.activity.binding;
        if (activityEditorSaveOldBinding3 != null) {
            ((TextView) activityEditorSaveOldBinding3.timeText).setText(str);
            // The label text is also the coroutine's return value.
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
