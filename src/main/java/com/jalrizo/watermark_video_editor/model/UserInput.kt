package com.jalrizo.watermark_video_editor.model

/**
 * Uris default to the text "null", not null; copy() shares one Anim.
 */
data class UserInput(
    var res: Int = 720,
    var anim: Anim = Anim(),
    var speed: Float = 1f,
    var left: Int = 0,
    var right: Int = 0,
    var top: Int = 0,
    var bottom: Int = 0,
    var alpha: Int = 155,
    var videoUri: String = "null",
    var wmUri: String = "null",
    var startTime:Long = 0L,
    var endTime:Long = 0L,
    var totalTime: Long = 0L

)
