/*
 * Turns a MediaStore video cursor into Video entries built from each row's content URI and display
 * name, then hands the list to the listener on the main dispatcher. A null cursor yields no
 * callback, and use closes a non-null one.
 */
package app.media

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import com.jalrizo.watermark_video_editor.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VideoListLoader(
    private val sourceCursor: Cursor?,
    private val listener: VideoListCallback
) : suspend (CoroutineScope) -> Unit {

    constructor(sourceCursor: Cursor?, listener: VideoListCallback, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(sourceCursor, listener)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        sourceCursor?.use { cursor ->
            val videoList = mutableListOf<Video>()
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            // Throws if the cursor has no duration column
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                // Appending the row id to the external video URI gives one content URI per video,
                // e.g. id 42 ends in /42.
                val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                // A null display name throws, ending the load without a callback.
                videoList.add(Video(contentUri.toString(), name!!))
            }
            withContext(Dispatchers.Main) {
                notifyListener(listener, videoList)
            }
        }
    }
}
