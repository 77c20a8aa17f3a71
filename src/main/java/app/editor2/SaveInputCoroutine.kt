package app.editor2

import repository.VideoRepository
import com.jalrizo.watermark_video_editor.model.UserInput
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The input's own videoUri is passed as the source, as in the view model.
 */
suspend fun saveInput(repository: VideoRepository, userInput: UserInput){
  repository.saveInput(userInput.videoUri, userInput)
}

/** The save job the processing screen launches: runs the repository's save of the input. */
class SaveInputCoroutine(
    private val repository: repository.VideoRepository,
    private val userInput: UserInput,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = repository.saveInput(userInput.videoUri, userInput)
}
