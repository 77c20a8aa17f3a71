/*
 * Called with the finished file on success; a failure carries no details.
 */
package app.media

import java.io.File

/** Hears how a [FileDownloader] ended, on the main thread. */
interface DownloadCallback {
    fun onDownloadComplete(file: File)
    fun onDownloadFailed()
}
