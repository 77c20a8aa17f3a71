/*
 * Formats a time as minutes and zero-padded seconds, dropping any fraction of a second.
 */
package com.jalrizo.watermark_video_editor.screens

/** A time in microseconds as minutes and seconds, e.g. 65 000 000 gives "1:05". */
fun formatDuration(micros: Double): String {
    val seconds = (micros / 1_000_000).toLong()
    // Minutes do not wrap into hours, so 3 725 seconds give "62:05".
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
