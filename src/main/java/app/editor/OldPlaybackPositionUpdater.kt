/*
 * Polls the video view's playback position while the activity reports playback and hands each
 * reading to OldEditorFrameUpdater on the main dispatcher; invoking the object runs update.
 */
package app.editor

import app.progress.WatermarkRenderer
import com.jalrizo.watermark_video_editor.screens.EditorActivityOld
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OldPlaybackPositionUpdater(
    private val activity: EditorActivityOld,
    private val controller: WatermarkRenderer
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: EditorActivityOld, controller: WatermarkRenderer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, controller)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {

        while (activity.isPlaying) {

            val position = activity.binding.videoView.currentPosition

            // withContext waits for the frame update to finish on Main, so ticks never overlap and
            // each lasts 40 ms plus that work.
            withContext(Dispatchers.Main) {
                OldEditorFrameUpdater(position, activity, controller, null).invokeSuspend(Unit)
            }

            delay(40L)
        }
    }
}
