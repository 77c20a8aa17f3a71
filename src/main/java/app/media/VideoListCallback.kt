/*
 * Delivers a loaded video list to a listener.
 */
package app.media

import com.jalrizo.watermark_video_editor.model.Video

/** Receives the videos a [VideoListLoader] read. */
interface VideoListCallback {
    fun onVideoListLoaded(videos: ArrayList<Video>)
}

/**
 * Copies the videos into a new ArrayList, so the listener gets its own mutable list of the
 * declared type.
 */
fun notifyListener(listener: VideoListCallback, videos: List<Video>) = listener.onVideoListLoaded(ArrayList(videos))
