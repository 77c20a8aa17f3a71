/*
 * Holds animation settings: an off switch, an angle, a duration and a reflex flag.
 */
package com.jalrizo.watermark_video_editor.model

data class Anim(
    var noAnimation: Boolean = false,
    var dirAngle: Int = 0,
    var duration: Long = 5000000L,
    var reflex: Boolean = true
)
