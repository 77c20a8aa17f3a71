package app.editor2

import app.repository.VideoRepository
import com.jalrizo.watermark_video_editor.model.UserInput

/**
 * The input's own videoUri is passed as the source, as in the view model.
 */
suspend fun saveInput(repository: VideoRepository, userInput: UserInput){
  repository.saveInput(userInput.videoUri, userInput)
}
