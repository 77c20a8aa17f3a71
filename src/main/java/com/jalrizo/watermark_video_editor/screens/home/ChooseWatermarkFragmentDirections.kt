/*
 * Offers three factory calls, each wrapping one navigation action id in an
 * ActionOnlyNavDirections, so these directions carry no arguments of their own. The private
 * constructor leaves the companion's functions as the only way in.
 */
package com.jalrizo.watermark_video_editor.screens.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrizo.watermark_video_editor.R

/** The watermark screen's navigation actions (nav_home). */
class ChooseWatermarkFragmentDirections private constructor() {
    companion object {
        fun actionChooseWatermarkFragmentToTextWatermarkDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseWatermarkFragment_to_textWatermarkDialogFragment)

        fun actionChooseWatermarkFragmentToImageWatermarkDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseWatermarkFragment_to_imageWatermarkDialogFragment)

        fun actionChooseWatermarkFragmentToLogoWatermarkDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseWatermarkFragment_to_logoWatermarkDialogFragment)
    }
}
