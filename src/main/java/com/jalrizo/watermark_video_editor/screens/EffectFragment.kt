/*
 * Edits the overlay's alpha, playback speed and trim range from two seek bars and a range slider.
 * Each listener writes into the one shared userInput object and pushes it to the activity's
 * EditorViewModel. An observer on that view model's userInput moves the range slider back whenever
 * an emitted value has scale 0. Seek bar labels show only while a thumb is dragged and follow it
 * via alignLabelToThumb.
 */
package com.jalrizo.watermark_video_editor.screens

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.slider.RangeSlider
import com.jalrizo.watermark_video_editor.R
import com.jalrizo.watermark_video_editor.databinding.FragmentEffectBarBinding
import com.jalrizo.watermark_video_editor.model.UserInput
import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class EffectFragment : Fragment(R.layout.fragment_effect_bar),
    SeekBar.OnSeekBarChangeListener, RangeSlider.OnChangeListener {
    lateinit var binding: FragmentEffectBarBinding
    private lateinit var viewModel: EditorViewModel
    /**
     * Every listener changes this object in place and then hands it to setUserInput, so each push
     * sends this same object with all earlier edits kept.
     */
    @JvmField var userInput = UserInput()

    // Position a floating label relative to the thumb.
// The thumb travels [tw] to [width - tw] as progress goes 0→max,
// so we map the 0–1 fraction into that usable range.
    private fun alignLabelToThumb(seekBar: SeekBar, progress: Int, label: TextView) {
        // max must be above zero, because with 0 the fraction is NaN or infinite and roundToInt
        // throws. With width 500 and thumbOffset 20, progress 255 of 255 gives usable 460 and cx =
        // x + 460, while progress 0 gives cx = x + 20.
        val fraction = progress.toDouble() / seekBar.max
        val tw = seekBar.thumbOffset
        val usable = seekBar.width - tw * 2
        val cx = seekBar.x + tw + (fraction * usable).roundToInt() - (fraction * tw).roundToInt()
        label.x = cx - (fraction * label.width / 2).roundToInt()  // centering via rounded offset
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentEffectBarBinding.bind(view)
        // The cast requires EditorActivity as host and throws ClassCastException otherwise.
        viewModel =
            (activity as EditorActivity).viewModel.value

        viewModel.userInput.observe(viewLifecycleOwner) {
            app.editor.InputCallback(2, this).i(it)
            // Resets the slider from the emitted value.
            if (it.scale == 0f) {
                binding.rangeSlider.setValues(it.startOffset, it.endOffset)
            }
        }

        binding.alphaSeekBar.setOnSeekBarChangeListener(this)
        binding.speedSeekBar.setOnSeekBarChangeListener(this)
        binding.rangeSlider.addOnChangeListener(this)

        binding.rangeSlider.setLabelFormatter { value: Float ->
            formatDuration(value.toDouble())
        }
    }

    /**
     * fromUser isn't checked, so setValues in the observer also lands here. The start thumb is
     * compared first, so when both thumbs hold the same value only startOffset changes. With
     * values [2.0, 5.0] and value 5.0, endOffset is set.
     */
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // The moved thumb's value becomes the start or the end offset, whichever thumb it is.
        when (value) {
            slider.values[0] -> {
                userInput.startOffset = value
                viewModel.setUserInput(userInput)
            }

            slider.values[1] -> {
                userInput.endOffset = value
                viewModel.setUserInput(userInput)
            }
        }
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress set from code reaches neither userInput nor the labels.
        if (!fromUser || seekBar == null) return // ignore
        when (seekBar) {
            binding.alphaSeekBar -> {
                userInput.alpha =
                    progress
                viewModel.setUserInput(userInput)
                val percentage =
                    (progress / 255f * 100).toInt()
                binding.alphaLabel.text =
                    "$percentage%"
                alignLabelToThumb(seekBar, progress, binding.alphaLabel)

            }

            binding.speedSeekBar -> {
                // 0..9 -> 0.0x..0.9x, n >= 10 -> (n - 9)x
                val speed = if (progress >= 10) {
                    (progress - 9).toFloat()
                } else {
                    progress / 10f
                }
                userInput.speed = speed
                viewModel.setUserInput(userInput)
                binding.speedLabel.text = "${speed}x"
                alignLabelToThumb(seekBar, progress, binding.speedLabel)

            }

        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (seekBar) {
            binding.alphaSeekBar -> binding.alphaLabel.visibility = View.VISIBLE
            binding.speedSeekBar -> binding.speedLabel.visibility = View.VISIBLE
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (seekBar) {
            // INVISIBLE keeps the label's space, so the layout doesn't shift when it hides.
            binding.alphaSeekBar -> binding.alphaLabel.visibility = View.INVISIBLE
            binding.speedSeekBar -> binding.speedLabel.visibility = View.INVISIBLE
        }
    }
}
