/*
 * Keeps the file picker's state in a StateStore that starts with no selection and no sources. Each
 * suspend update passes a copy-based transform to updateState, replacing one field and keeping the
 * other.
 */
package app.filepicker3

import app.imagepicker.ImageSource
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class FilePickerStateHolder(stateDispatcher: CoroutineDispatcher) : StateStore<FilePickerState>(stateDispatcher) {
  /**
   * A getter, so a new empty state is built on every read.
   */
  override val initState: FilePickerState
    get() = FilePickerState(null, emptyList())

  companion object {
    private fun withSelectedSource(source: ImageSource?, currentState: FilePickerState): FilePickerState =
      currentState.copy(selectedSource = source)

    private fun withSources(sources: List<ImageSource>, currentState: FilePickerState): FilePickerState =
      currentState.copy(sources = sources)
  }

  suspend fun updateSelectedSource(source: ImageSource?) {
    updateState { withSelectedSource(source, it) }
  }

  suspend fun updateSources(sources: List<ImageSource>) {
    updateState { withSources(sources, it) }
  }
}
