/*
 * Wraps one string, empty by default, as a data value.
 */
package com.jalrizo.watermark_video_editor.model

data class DataAsString(
    val data: String = ""
)
