/*
 * Builds the two intents the home screen uses: a content picker for a MIME type, and the editor
 * launch that carries a Gson-serialized UserInput.
 */
package com.jalrizo.watermark_video_editor.screens.home

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.jalrizo.watermark_video_editor.model.UserInput
import com.jalrizo.watermark_video_editor.screens.EditorActivity

/** A picker for openable content of [mime]; [localOnly] keeps it to files on the device. */
fun intentBuilder(mime: String, localOnly: Boolean): Intent =
    Intent(Intent.ACTION_GET_CONTENT).setType(mime).addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_LOCAL_ONLY, localOnly)

/** Opens the editor with [watermarkUri] over [videoPath], as the "user_input" JSON it reads. */
fun startEditor(context: Context, watermarkUri: String, videoPath: String) {
    val intent = Intent(context, EditorActivity::class.java)
    // Only the watermark and the video are set, and every other UserInput field keeps its default.
    intent.putExtra("user_input", Gson().toJson(UserInput(watermarkUri = watermarkUri, inputVideo = videoPath)))
    context.startActivity(intent)
}
