/*
 * Incentive screen state; a null field means no popup or no card list.
 */
package incentive

import app.flashcard.FlashCard

data class IncentiveState(
  val incentivePopup: IncentivePopupType?,
  val incentivesCards: List<FlashCard>?
)
