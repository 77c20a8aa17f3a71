/*
 * Wraps a mutable list of Anim settings as one value.
 */
package com.jalrizo.watermark_video_editor.model

import java.util.ArrayList

data class AnimTemplate(
    var list: ArrayList<Anim>,
)
