/*
 * Holds the classroom screen state and moves focus along the torbeTor's content sequence. Every
 * change goes through StateStore.updateState and returns the new state. goToTorreFenPosition caps
 * focus at the first Unseen item. goToNextTorreFenPosition steps one forward without that cap.
 * updateTorbeTor swaps in a new tracked list and keeps focus on the same content.
 */
package lanvazo

import app.mvi.StateStore
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTrainingContent
import app.training.tracking.TrackedTorbeTor
import app.util6.indexOfFirstOrNull
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import torbetor.TrainingContent

class GarvoTraStateVm(
  dispatcher: CoroutineDispatcher,
  params: GarvoTraParams,
) : StateStore<GarvoTraState>(dispatcher) {

  override val initState: GarvoTraState = GarvoTraState(
    torbeTor = params.torbeTor,
    watchedTrainingContent = emptySet(),
    focusedTrainingContent = initialFocusedContent(params)
  )

  /**
   * Adding content that is already in the set leaves the set unchanged.
   */
  suspend fun updateWatchedTrainingContent(
    trainingContent: TrainingContent,
  ): GarvoTraState = updateState { state ->
    state.copy(watchedTrainingContent = state.watchedTrainingContent + trainingContent)
  }

  suspend fun updateTorbeTor(
    torbeTor: TrackedTorbeTor,
  ): GarvoTraState = updateState { currentState ->
    val focusedTrainingContent = torbeTor.contentSequence.first { content ->
      content.content == currentState.focusedTrainingContent.content
    }
    currentState.copy(torbeTor = torbeTor, focusedTrainingContent = focusedTrainingContent)
  }

  suspend fun goToTorreFenPosition(
    position: Int,
  ): GarvoTraState = updateState { state ->
    val newFocusedTrainingContent = clampFocusIndex(
      state = state,
      requestedNewFocusedIndex = position,
    ).let { contentAt(state = state, newFocusedIndex = it) }
    state.copy(focusedTrainingContent = newFocusedTrainingContent)
  }

  /**
   * Unlike goToTorreFenPosition, this does not stop at the first unseen content.
   */
  suspend fun goToNextTorreFenPosition(): GarvoTraState = updateState { state ->
    val newFocusedTrainingContent = contentAt(
      state = state,
      newFocusedIndex = nextFocusIndex(state = state),
    )
    state.copy(focusedTrainingContent = newFocusedTrainingContent)
  }

  private companion object {
    fun initialFocusedContent(
      params: GarvoTraParams,
    ): TrackedTrainingContent {
      // With no unseen item, focus starts at index 0, so an empty contentSequence throws here.
      val firstTrackedContentIndex = findFirstTrackedIndex(params.torbeTor) ?: 0
      return params.torbeTor.contentSequence[firstTrackedContentIndex]
    }

    fun findFirstTrackedIndex(
      torbeTor: TrackedTorbeTor,
    ): Int? = torbeTor.contentSequence.indexOfFirstOrNull {
      it.tracker is ContentTracker.Unseen
    }
  }

  private fun clampFocusIndex(
    state: GarvoTraState,
    requestedNewFocusedIndex: Int,
  ): Int {
    // Ensure that a user cannot navigate beyond the first unseen content in the training module
    val lastContentIndex = findFirstTrackedIndex(state.torbeTor)
      ?: state.torbeTor.contentSequence.lastIndex
    // Example: with the first unseen item at index 2, a request for 5 gives 2 and a request for 1
    // gives 1. A negative request passes through unchanged.
    return min(requestedNewFocusedIndex, lastContentIndex)
  }

  private fun contentAt(
    state: GarvoTraState,
    newFocusedIndex: Int,
  ): TrackedTrainingContent = state.torbeTor.contentSequence[newFocusedIndex]

  private fun nextFocusIndex(
    state: GarvoTraState,
  ): Int {
    val currentFocusedIndex = state.torbeTor.contentSequence.indexOf(
      state.focusedTrainingContent,
    )
    val nextFocusedIndex = currentFocusedIndex + 1
    // On the last item, focus stays put: with size 4 and focus at 3, the result is 3. If the
    // focused item is not in the list, indexOf gives -1 and the result is 0.
    return when {
      nextFocusedIndex < state.torbeTor.contentSequence.size -> nextFocusedIndex
      else -> currentFocusedIndex
    }
  }
}
