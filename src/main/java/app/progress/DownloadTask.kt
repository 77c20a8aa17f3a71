/*
 * Copies source into target in 64 KiB chunks on the caller's thread, adding each write to
 * downloadedBytes, then deletes source.
 */
package app.progress

import java.io.File

/** Moves the finished export from [source] to [target], counting the bytes written so far. */
class DownloadTask(private val source: File, private val target: File) {
  /**
   * Read once at construction. If source does not exist, the length is 0.
   */
  val totalBytes = source.length()
  /**
   * Volatile so that another thread can poll the progress as downloadedBytes over totalBytes.
   */
  @Volatile var downloadedBytes = 0L

  fun run() {
    source.inputStream().use { input ->
      target.outputStream().use { output ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
          val n = input.read(buffer)
          if (n < 0) break
          output.write(buffer, 0, n)
          downloadedBytes += n
        }
      }
    }
    // Runs only after both streams have closed without an exception, so a failed copy leaves
    // source in place.
    source.delete()
  }
}
