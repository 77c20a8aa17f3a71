/*
 * Downloads a URL over HTTP GET into a temporary file in the given directory, then renames it onto
 * the target file and reports completion on the main dispatcher. Any exception along the way
 * deletes the target file and reports failure instead, also on Main.
 */
package app.media

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDownloader(
    private val fileName: String,
    private val directory: File,
    private val url: String,
    private val targetFile: File,
    private val callback: DownloadCallback
) {

    suspend fun download() {
        val tempFile = File("${directory.absolutePath}", "cc$fileName")
        if (tempFile.exists()){
            tempFile.delete()
        }
        try {
            val url = URL(url)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            // use closes both streams, on failure too.
            FileOutputStream(tempFile).use { fileOutputStream ->
                connection.getInputStream().use { inputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int

                    // read returns -1 at end of stream; the loop also stops on a zero-length read,
                    // and copies at most 1024 bytes per pass.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            connection.disconnect()
            // A failed rename is a failed download.
            check(tempFile.renameTo(targetFile))
            withContext(Dispatchers.Main) {
                callback.onDownloadComplete(targetFile)
            }
            // Returning here skips the failure path below, which runs only after a caught
            // exception.
            return
        } catch (e: Exception) {
            // Any failure falls through to the cleanup below
        }
        if (targetFile.exists()){
            targetFile.delete()
        }
        withContext(Dispatchers.Main) {
            notifyFailure()
        }
    }

    private fun notifyFailure() = callback.onDownloadFailed()
}
