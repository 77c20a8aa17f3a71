/*
 * When its bottom-sheet dialog is shown, stretches the Material sheet view to the parent's full
 * height and expands its behavior. The cast assumes the dialog is a BottomSheetDialog.
 */
package app.editor3

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val sheet: VideoPreviewFragment) :
  DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface) {
      // Stretch the sheet to full height and expand it
      val bottomSheet: View? = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
      // If the sheet container is not found, nothing is changed.
      if (bottomSheet != null) {
        val behavior = BottomSheetBehavior.from<View>(bottomSheet)
        val lp: ViewGroup.LayoutParams = bottomSheet.layoutParams
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning layoutParams makes the view apply the new height.
        bottomSheet.layoutParams = lp
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

      }

    }
  }
