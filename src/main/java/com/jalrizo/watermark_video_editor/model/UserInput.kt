/*
 * Collects one job's settings: resolution, animation, speed, four margins, alpha, two URI strings
 * and trim times. startOffset and endOffset read and write startTime and endTime as floats. The
 * secondary constructors take either two URIs or every field plus a defaults mask.
 */
package com.jalrizo.watermark_video_editor.model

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

) {
    /** Trim bounds as the range slider shows them, in the same microseconds as startTime/endTime. */
    var startOffset: Float
        get() = startTime.toFloat()
        set(value) { startTime = value.toLong() }
    /**
     * toLong truncates, so setting 1500.9f stores 1500, and float reads are exact only up to
     * 16777216.
     */
    var endOffset: Float
        get() = endTime.toFloat()
        set(value) { endTime = value.toLong() }
    /**
     * Declared outside the primary constructor, scale is left out of equals, hashCode, copy and
     * toString.
     */
    @Transient
    var scale = 0f

    /**
     * The watermark comes first and the video second, the reverse of the field order.
     */
    constructor(watermarkUri: String, inputVideo: String) : this(videoUri = inputVideo, wmUri = watermarkUri)

    /** Java's form of the defaults constructor: each set bit of mask takes that parameter's default. */
    constructor(
        res: Int, anim: Anim?, speed: Float, left: Int, right: Int, top: Int, bottom: Int, alpha: Int,
        videoUri: String?, wmUri: String?, startTime: Long, endTime: Long, totalTime: Long,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this() {
        // A set bit keeps the default, so mask 3 leaves res at 720 and anim as Anim().
        if (mask and 1 == 0) this.res = res
        // Passing null with a clear bit makes !! throw; videoUri and wmUri behave the same way.
        if (mask and 2 == 0) this.anim = anim!!
        if (mask and 4 == 0) this.speed = speed
        if (mask and 8 == 0) this.left = left
        if (mask and 16 == 0) this.right = right
        if (mask and 32 == 0) this.top = top
        if (mask and 64 == 0) this.bottom = bottom
        if (mask and 128 == 0) this.alpha = alpha
        if (mask and 256 == 0) this.videoUri = videoUri!!
        if (mask and 512 == 0) this.wmUri = wmUri!!
        if (mask and 1024 == 0) this.startTime = startTime
        if (mask and 2048 == 0) this.endTime = endTime
        if (mask and 4096 == 0) this.totalTime = totalTime
    }
}
