/*
 * Every 500 ms, derives export progress from the current presentation time over the duration,
 * stores it in the shared IntRef, constructs OverlayWatermarkCoroutine on Main, and after reaching
 * 100 cancels the given scope.
 */
package app.progress

import repository.VideoRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ExportProgressPoller(
    private val exporter: VideoExporter,
    private val display: VideoRepository,
    private val progress: Ref.IntRef
) {

    suspend fun poll(scope: CoroutineScope) {
        delay(500L)
        while (true) {
            // For example, 3,000,000 µs into a 12,000,000 µs duration gives 25.
            progress.element = (exporter.bufferInfo.presentationTimeUs.toFloat() / exporter.durationUs * 100).toInt()

            withContext(Dispatchers.Main) {
                OverlayWatermarkCoroutine(display, progress)
            }

            if (progress.element >= 100) break
            delay(500L)
        }
        scope.cancel()
    }
}
