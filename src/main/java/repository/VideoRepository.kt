/*
 * saveInput runs two steps on the default dispatcher: export, then move. A poller coroutine is
 * launched beside each step and cancelled once the step returns. After each step its counter is
 * forced to 100 and handed to the main thread. Any failure other than cancellation is logged and
 * swallowed, and the scratch file is deleted whatever happens.
 */
package repository

import android.content.Context
import android.util.Log
import app.crashreport.AppUtils
import app.progress.DownloadProgressPoller
import app.progress.DownloadTask
import app.progress.ExportProgressPoller
import app.progress.FinalizeVideoCoroutine
import app.progress.OverlayWatermarkCoroutine
import app.progress.ProgressListener
import app.progress.VideoExporter
import app.progress.WriteOutputCoroutine
import com.jalrizo.watermark_video_editor.model.UserInput
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Burns the watermark into the video: the export goes to the scratch file, which is then moved to
 * [outputPath]. Steps report on the main thread; [ProgressListener.onFinish] always comes last.
 */
open class VideoRepository(
    @JvmField val outputPath: String,
    @JvmField val context: Context,
    @JvmField val progressListener: ProgressListener
) {

  suspend fun saveInput(videoUri: String, userInput: UserInput) {
    try {
      withContext(Dispatchers.Default) {
        val scratch = File(AppUtils.getWatermarkedVideoPath(context))
        try {
          val exporter = VideoExporter(context, videoUri, userInput, scratch.path)
          val overlay = Ref.IntRef()
          val overlayPoller = launch { ExportProgressPoller(exporter, this@VideoRepository, overlay).poll(this) }
          // The finally cancels the poller even when export throws, so no poller outlives its
          // step.
          try { exporter.export() } finally { overlayPoller.cancel() }
          // Set to 100 so the main-thread step sees the step as complete, even if the last poll
          // read less.
          overlay.element = 100
          withContext(Dispatchers.Main) { OverlayWatermarkCoroutine(this@VideoRepository, overlay) }

          val task = DownloadTask(scratch, File(outputPath))
          val moved = Ref.IntRef()
          val movePoller = launch { DownloadProgressPoller(task, this@VideoRepository, moved).poll(this) }
          try { task.run() } finally { movePoller.cancel() }
          moved.element = 100
          withContext(Dispatchers.Main) {
            FinalizeVideoCoroutine(this@VideoRepository, moved)
            WriteOutputCoroutine(this@VideoRepository, null).invoke(null, null)
          }
        } finally {
          scratch.delete()
        }
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the caller's scope sees it; only other exceptions are logged.
      throw e
    } catch (e: Exception) {
      Log.e("VideoRepository", "Export of $videoUri failed", e)
    } finally {
      // NonCancellable lets onFinish still reach the main thread while the coroutine is being
      // cancelled, where a plain withContext would throw at once.
      withContext(NonCancellable + Dispatchers.Main) { progressListener.onFinish() }
    }
  }
}
