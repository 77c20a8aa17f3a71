package app.repository

import android.content.Context
import app.progress.ProgressListener

/** The export repository under the name its Kotlin callers use. */
class VideoRepository(outputPath: String, context: Context, progressListener: ProgressListener) :
    repository.VideoRepository(outputPath, context, progressListener)
