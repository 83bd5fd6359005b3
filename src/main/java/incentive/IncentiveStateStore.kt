/*
 * Holds IncentiveState for the incentive flow through StateStore. Its first popup comes from the
 * flash-cards params. Each suspend updater copies the current state with exactly one field
 * changed.
 */
package incentive

import app.flashcard.FlashCard
import app.mvi.StateStore
import incentives2.IncentiveFlashCardsState
import kotlinx.coroutines.CoroutineDispatcher

class IncentiveStateStore constructor(
  private val params: IncentiveFlashCardsState,
  stateDispatcher: CoroutineDispatcher
) :
  StateStore<IncentiveState>(stateDispatcher) {
  /**
   * EligiblePopup only when params has an incentive popup flash card, otherwise null; cards start
   * as null.
   */
  override val initState: IncentiveState =
    IncentiveState(
      incentivePopup = if (params.incentivePopupFlashCard != null) IncentivePopupType.EligiblePopup else null,
      incentivesCards = null
    )

  /**
   * Always sets WarningPopup, even when the state began with no popup.
   */
  suspend fun updateIncentivePopup() = updateState {
    it.copy(
      incentivePopup = IncentivePopupType.WarningPopup
    )
  }

  suspend fun updateIncentivesCards(incentivesCards: List<FlashCard>?) = updateState {
    it.copy(
      incentivesCards = incentivesCards
    )
  }
}
