/*
 * Coroutine body that updates the editor's preview overlay and time label for one position, given
 * as frameSecond. Inside the user input's start–end range it asks the WatermarkRenderer for a
 * bitmap and sets it as the view's liveFrame; outside the range it clears liveFrame. It then
 * writes a minutes-and-seconds label to timeText and returns that string. The body has no
 * suspension point, so one call runs it to the end.
 */
package app.editor;

import android.graphics.Bitmap;
import android.widget.TextView;

import app.progress.WatermarkRenderer;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;
import D2.ActivityEditorSaveBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class EditorFrameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Multiplied by 1000 for the range check, and divided by 60000 and 1000 for the label.
     */
    public final int frameSecond;
    public final EditorActivity activity;
    /**
     * The renderer whose frames are drawn. It is passed unchanged to every copy made by create().
     */
    public final WatermarkRenderer extractor;

    public EditorFrameUpdater(int i, EditorActivity editorActivity, WatermarkRenderer watermarkRenderer, Continuation continuation) {
        super(2, continuation);
        this.frameSecond = i;
        this.activity = editorActivity;
        this.extractor = watermarkRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance with the same captured values and the given
        // continuation.
        return new EditorFrameUpdater(this.frameSecond, this.activity, this.extractor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((EditorFrameUpdater) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // Example: frameSecond 12 gives 12000, which lies inside a range of 10000 to 20000.
        // Because the tests are strict, values equal to the start or the end also count as inside.
        long j = this.frameSecond * 1000L;
        // Show the rendered watermark frame only inside the selected time range
        if (j < this.activity.userInput.getStartTime() || j > this.activity.userInput.getEndTime()) {
            ActivityEditorSaveBinding activityEditorSaveBinding = this.activity.binding;
            if (activityEditorSaveBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditAndPlayView editAndPlayView = (EditAndPlayView) activityEditorSaveBinding.editAndPlayView;
            editAndPlayView.liveFrame = null;
            editAndPlayView.postInvalidate();
        } else {
            ActivityEditorSaveBinding activityEditorSaveBinding2 = this.activity.binding;
            if (activityEditorSaveBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null frame fails the check below, leaving the previously set liveFrame on screen.
            Bitmap renderFrame = this.extractor.renderFrame(j);
            EditAndPlayView editAndPlayView2 = (EditAndPlayView) activityEditorSaveBinding2.editAndPlayView;
            Intrinsics.checkNotNullParameter(renderFrame, "frame");
            editAndPlayView2.liveFrame = renderFrame;
            editAndPlayView2.postInvalidate();
        }
        long j2 = 60000;
        long j3 = this.frameSecond;
        // Example: frameSecond 75000 gives 75000 / 60000 = 1 and (75000 % 60000) / 1000 = 15, so
        // the label is 1m:15s. Leftover milliseconds are dropped.
        String str = (j3 / j2) + "m:" + ((j3 % j2) / 1000) + "s";
        ActivityEditorSaveBinding activityEditorSaveBinding3 = this.activity.binding;
        if (activityEditorSaveBinding3 != null) {
            ((TextView) activityEditorSaveBinding3.timeText).setText(str);
            // The same string becomes the coroutine's result.
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
