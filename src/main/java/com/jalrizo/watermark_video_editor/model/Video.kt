package com.jalrizo.watermark_video_editor.model

/**
 * Pairs a URI string with a display name, both empty by default.
 */
data class Video(
    val uri: String = "",
    val displayName: String = ""
)
