/*
 * Shows one dialog whose form depends on kind. For text, it builds an input field and, on OK,
 * renders the words to a cached PNG. For image or logo, it starts a system picker when the
 * fragment is first created and only shows a titled message. The rendered or picked URI goes to
 * open, which launches the editor only when the shared view model holds a video. Once a picker
 * result arrives, of any kind, the dialog dismisses itself.
 */
package com.jalrizo.watermark_video_editor.screens.home

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import java.io.File
import java.io.FileOutputStream

/**
 * The Text, Image and Logo destinations of the watermark screen, told apart by the "kind"
 * argument: text draws the typed words into a transparent PNG; image and logo pick a picture.
 * Either way the editor then opens with that watermark over the chosen video.
 */
class WatermarkDialogFragment : DialogFragment() {
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Read again on each use, and a missing argument counts as text.
     */
    private val kind get() = requireArguments().getString("kind", "text")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation, so a recreated fragment does not launch a second picker.
        // Logos are limited to PNG.
        if (kind != "text" && savedInstanceState == null) {
            startActivityForResult(intentBuilder(if (kind == "logo") "image/png" else "image/*", true), 13)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setNegativeButton("Cancel", null)
        if (kind != "text") {
            return builder.setTitle(if (kind == "logo") "Logo" else "Image").setMessage("Choose an image").create()
        }
        val input = EditText(requireContext())
        input.hint = "Watermark text"
        return builder.setTitle("Text").setView(input)
            .setPositiveButton("OK") { _, _ -> open(Uri.fromFile(drawText(input.text.toString())).toString()) }
            .create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        // Anything else, including a cancelled picker, shows the toast, and the dialog is
        // dismissed either way.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK && picked != null) {
            open(picked.toString())
        } else {
            Toast.makeText(requireContext(), "Data not found", Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    private fun open(watermarkUri: String) {
        // Without a chosen video nothing happens, and no message is shown.
        viewModel.lastUri?.let { startEditor(requireContext(), watermarkUri, it) }
    }

    /** Draws [text] in white on a transparent bitmap just large enough, saved as a PNG in the cache. */
    private fun drawText(text: String): File {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textSize = 96f
        // Example: text measuring 300.4 px gives a 301x124 bitmap, because 96*1.3 is 124.8
        // truncated. Empty text still makes a 1x124 bitmap.
        val bitmap = Bitmap.createBitmap(paint.measureText(text).toInt() + 1, (paint.textSize * 1.3f).toInt(), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawText(text, 0f, paint.textSize, paint)
        // The timestamped name keeps each rendering from overwriting an earlier one.
        val file = File(requireContext().cacheDir, "text_watermark_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
