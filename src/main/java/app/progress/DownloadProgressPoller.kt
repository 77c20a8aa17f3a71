/*
 * Every 500 ms, stores the task's downloaded share as a percentage in the shared IntRef and
 * constructs FinalizeVideoCoroutine with it on Main, stopping at 100 and then cancelling the given
 * scope.
 */
package app.progress

import repository.VideoRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DownloadProgressPoller(
    private val task: DownloadTask,
    private val display: VideoRepository,
    private val progress: Ref.IntRef
) {

    suspend fun poll(scope: CoroutineScope) {
        delay(500L)
        while (true) {
            // Float division keeps the fraction, e.g. 512 of 2048 bytes gives 25.
            progress.element = (task.downloadedBytes.toFloat() / task.totalBytes * 100).toInt()

            withContext(Dispatchers.Main) {
                FinalizeVideoCoroutine(display, progress)
            }

            if (progress.element >= 100) break
            delay(500L)
        }
        scope.cancel()
    }
}
