/*
 * Holds the editor's user input, animation and bottom-sheet state, and runs at most one save of
 * the input at a time through VideoRepository on a main-thread coroutine scope. Choosing a quality
 * shows a VideoPreviewFragment and, unless a save is already running, stores the quality and
 * launches the save. The view model passes itself to the repository as listener. Its progress and
 * output callbacks update that fragment's views, and output or finish clears the running flag.
 */
package app.editor2

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.crashreport.AppUtils
import app.editor3.QualityListener
import app.editor3.VideoPreviewFragment
import app.progress.ProgressListener
import repository.VideoRepository
import com.jalrizo.watermark_video_editor.model.UserInput
import com.jalrizo.watermark_video_editor.screens.AnimationFragmentOld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class EditorViewModel2(app: Application) : AndroidViewModel(app), QualityListener,
    ProgressListener {
  @JvmField val inputState = MutableLiveData(UserInput())
  /**
   * Built from the anim of the UserInput created just above, so it reflects only the initial input
   * and not later changes to inputState.
   */
  @JvmField val animationState = MutableLiveData(AnimationFragmentOld(inputState.value!!.anim))
  @JvmField val bottomSheetState = MutableLiveData<Any?>(null)
  private var started = false

  @JvmField var scope = CoroutineScope(Dispatchers.Main)

  override fun onQualitySelected(quality: Int) {
    // The sheet is replaced on every selection, even when a save is already running and the new
    // quality is ignored.
    bottomSheetState.value = VideoPreviewFragment(this)
    if (!started) {
      started = true
      inputState.value!!.res = quality
      val output = AppUtils.getFinalVideoPath(getApplication<Application>().applicationContext)
      val repository = VideoRepository(
          output, getApplication<Application>().applicationContext, this
      )
      // Cancel any previous run before starting a new one
      scope.cancel()
      // A cancelled scope launches nothing, so a fresh one must exist before launch.
      scope = CoroutineScope(Dispatchers.Main)
      scope.launch {
        repository.saveInput(inputState.value!!.videoUri, inputState.value!!)
      }
    }
  }

  override fun onFinish() {
    started = false
  }

  // A save still running when the screen goes is cancelled with it.
  override fun onCleared() {
    scope.cancel()
  }

  override fun onProgress(input: String, progress: Int) {
    val fragment = bottomSheetState.value
    if (fragment is VideoPreviewFragment) {
      fragment.percentTextVew.text = "$progress%"
      fragment.progressBar.progress = progress
    }
  }

  override fun onOutput(path: String) {
    started = false
    val fragment = bottomSheetState.value
    if (fragment is VideoPreviewFragment) {
      val outputPath =
        AppUtils.getFinalVideoPath(getApplication<Application>().applicationContext)
      // Plays the final path from AppUtils rather than the path argument.
      fragment.processedVideoView.setVideoURI(Uri.parse(outputPath))
      fragment.progressBar.visibility = View.GONE
      fragment.percentTextVew.visibility = View.GONE
      fragment.playProcessedVideo.visibility = View.VISIBLE
    }
  }
}
