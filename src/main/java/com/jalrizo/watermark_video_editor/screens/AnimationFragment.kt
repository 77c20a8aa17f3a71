/*
 * Shows nine direction cards and a switch for choosing an animation. A click on a card writes an
 * angle, or the "none" flag, into the held UserInput, repaints the cards and pushes the input to
 * the activity's EditorViewModel. The observer on userInputLiveData keeps the held field in step
 * with later emissions. applyAnimation is the single place that maps the current Anim back onto
 * card colours and switch state.
 */
package com.jalrizo.watermark_video_editor.screens

import databinding.FragmentAnimationBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalrizo.watermark_video_editor.R
import com.jalrizo.watermark_video_editor.model.Anim
import com.jalrizo.watermark_video_editor.model.UserInput
import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnimationFragment : Fragment(R.layout.fragment_animation), View.OnClickListener {

    private lateinit var binding: FragmentAnimationBinding
    lateinit var viewModel: EditorViewModel
    @JvmField var userInput = UserInput()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAnimationBinding.bind(view)
        // Uses the hosting activity's view model instead of its own, so the cast throws
        // ClassCastException if this fragment is hosted by any activity other than EditorActivity.
        viewModel = (activity as EditorActivity).viewModel.value
        viewModel.userInputLiveData.observe(viewLifecycleOwner) {
            // Runs before the assignment below, so during this call the userInput field still
            // holds the previous value.
            app.editor.InputCallback(0, this).i(it)
            userInput = it
        }
        binding.tvAnimBottomLeft.setOnClickListener(this)
        binding.tvAnimTopRight.setOnClickListener(this)
        binding.tvAnimTopLeft.setOnClickListener(this)
        binding.tvAnimCenterRight.setOnClickListener(this)
        binding.tvAnimNone.setOnClickListener(this)
        binding.tvAnimCenterLeft.setOnClickListener(this)
        binding.tvAnimBottomRHS.setOnClickListener(this)
        binding.tvAnimBottomCenter.setOnClickListener(this)
        binding.tvAnimBottomLHS.setOnClickListener(this)
        // The same listener fires when applyAnimation sets isChecked and the checked state
        // actually changes.
        binding.switchCompat.setOnCheckedChangeListener(app.editor.AnimationCheckedListener(0, this))
    }

    override fun onClick(v: View?) {
        v ?: return
        // Cleared first so any direction card turns "none" off. tvAnimNone sets it back to true
        // and leaves dirAngle at its previous value.
        userInput.anim.noAnimation = false
        when (v) {
            // These angles must match the when in applyAnimation so the clicked card is the one
            // highlighted. For example, tvAnimBottomRHS stores 135, and the 135 branch there
            // highlights tvAnimBottomRHS.
            binding.tvAnimBottomLeft -> userInput.anim.dirAngle = 225
            binding.tvAnimTopLeft -> userInput.anim.dirAngle = 315
            binding.tvAnimBottomRHS -> userInput.anim.dirAngle = 135
            binding.tvAnimNone -> userInput.anim.noAnimation = true
            binding.tvAnimBottomLHS -> userInput.anim.dirAngle = 45
            binding.tvAnimBottomCenter -> userInput.anim.dirAngle = 90
            binding.tvAnimTopRight -> userInput.anim.dirAngle = 270
            binding.tvAnimCenterRight -> userInput.anim.dirAngle = 180
            binding.tvAnimCenterLeft -> userInput.anim.dirAngle = 0
        }
        applyAnimation(userInput.anim)
        // The same userInput object that was just mutated is passed on.
        viewModel.setUserInput(userInput)
    }

    /**
     * All nine cards are reset to white_card first, so at most one card stays highlighted after
     * each call.
     */
    fun applyAnimation(anim: Anim) {
        binding.tvAnimBottomLeft.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimTopLeft.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimBottomRHS.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimNone.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimBottomLHS.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimTopRight.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimCenterRight.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimCenterLeft.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        binding.tvAnimBottomCenter.setCardBackgroundColor(binding.root.context.getColor(
            R.color.white_card))
        val color = binding.root.context.getColor(R.color.selected)
        if (anim.noAnimation) {
            // The early return also skips the switch update below, so the switch and its labels
            // keep their previous state while "none" is selected.
            return binding.tvAnimNone.setCardBackgroundColor(color)
        }
        // Highlight the card matching the current direction
        when (anim.dirAngle) {
            0 -> binding.tvAnimCenterLeft.setCardBackgroundColor(color)
            45 -> binding.tvAnimBottomLHS.setCardBackgroundColor(color)
            90 -> binding.tvAnimBottomCenter.setCardBackgroundColor(color)
            135 -> binding.tvAnimBottomRHS.setCardBackgroundColor(color)
            180 -> binding.tvAnimCenterRight.setCardBackgroundColor(color)
            225 -> binding.tvAnimBottomLeft.setCardBackgroundColor(color)
            270 -> binding.tvAnimTopRight.setCardBackgroundColor(color)
            315 -> binding.tvAnimTopLeft.setCardBackgroundColor(color)
        }
        // When reflex is set, the switch is checked, tvSwitchOff takes the selected colour and
        // tvSwitchOn turns white. The else branch swaps the two colours.
        if (anim.reflex) {
            binding.switchCompat.isChecked = true
            binding.tvSwitchOff.setTextColor(requireContext().getColor(R.color.selected))
            binding.tvSwitchOn.setTextColor(requireContext().getColor(R.color.white))
        } else {
            binding.switchCompat.isChecked = false
            binding.tvSwitchOff.setTextColor(requireContext().getColor(R.color.white))
            binding.tvSwitchOn.setTextColor(requireContext().getColor(R.color.selected))
        }
    }

}
