/*
 * Holds ObtaViaCreatorState and offers suspend updates for the images, the document path and the
 * submit flag. Each update runs through StateStore's updateState with a helper that returns a copy
 * of the state with one field changed.
 */
package app.telvanex

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ObtaViaCreatorStore(stateDispatcher: CoroutineDispatcher) : StateStore<ObtaViaCreatorState>(stateDispatcher) {
  /**
   * Starts with no images, no document path and submit not clicked.
   */
  override val initState = ObtaViaCreatorState(arrayListOf(), null, false)

  private fun ObtaViaCreatorStore.withAddedImage(
    imagePath: String,
    existingState: ObtaViaCreatorState
  ): ObtaViaCreatorState {
    // Appends to a fresh list even when the path is already present, so [a] plus a gives [a, a].
    return existingState.copy(
      images = ArrayList<String>().also { list ->
        list.addAll(currState.images)
        list.add(imagePath)
      }
    )
  }

  private fun ObtaViaCreatorStore.withoutImage(
    imagePath: String,
    existingState: ObtaViaCreatorState
  ): ObtaViaCreatorState {
    return existingState.copy(
      images = ArrayList<String>().also { list ->
        list.addAll(currState.images)
        // remove drops only the first match, so [a, b, a] minus a gives [b, a]. A path that is not
        // in the list changes nothing.
        list.remove(imagePath)
      }
    )
  }

  private fun ObtaViaCreatorStore.withDocumentPath(documentPath: String, existingState: ObtaViaCreatorState): ObtaViaCreatorState {
    return existingState.copy(documentPath = documentPath)
  }

  private fun ObtaViaCreatorStore.withImages(images: ArrayList<String>, existingState: ObtaViaCreatorState): ObtaViaCreatorState {
    // Stores the given list object itself, not a copy of it.
    return existingState.copy(images = images)
  }

  private fun ObtaViaCreatorStore.withSubmitClicked(isSubmitBtnClicked: Boolean, existingState: ObtaViaCreatorState): ObtaViaCreatorState {
    return existingState.copy(isSubmitBtnClicked = isSubmitBtnClicked);
  }

  suspend fun addImage(imagePath: String) = updateState { withAddedImage(imagePath, it) }
  suspend fun removeImage(imagePath: String) = updateState { withoutImage(imagePath, it) }
  suspend fun updateDocumentPath(documentPath: String) = updateState { withDocumentPath(documentPath, it) }
  suspend fun updateImages(images: ArrayList<String>) = updateState { withImages(images, it) }
  suspend fun updateIsButtonClicked(isSubmitBtnClicked: Boolean) = updateState { withSubmitClicked(isSubmitBtnClicked, it) }
}
