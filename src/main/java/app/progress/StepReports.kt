/*
 * Gives the progress pollers a two-argument form of each step report. It reads the poller's
 * percent once, boxes it, and runs the three-argument form at once with null arguments.
 */
package app.progress

import repository.VideoRepository
import kotlin.jvm.internal.Ref
import runtime.IntBox

/** Reports the overlay step with the poller's percent, at once (the pollers call this form). */
fun OverlayWatermarkCoroutine(display: VideoRepository, progress: Ref.IntRef) {
  // progress.element is read at this call, so later changes to the IntRef are not seen by this
  // report.
  OverlayWatermarkCoroutine(display, IntBox(progress.element), null).invoke(null, null)
}

/** Reports the finalizing step with the poller's percent, at once. */
fun FinalizeVideoCoroutine(display: VideoRepository, progress: Ref.IntRef) {
  FinalizeVideoCoroutine(display, IntBox(progress.element), null).invoke(null, null)
}
