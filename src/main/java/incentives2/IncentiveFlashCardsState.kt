/*
 * State for incentive flash cards, with an optional config and popup card, both null by default.
 */
package incentives2

import app.flashcard.FlashCard
import app.flow.FlowName
import app.mvi.ParentFlowHolder

class IncentiveFlashCardsState(
  flowName: FlowName,
  val incentiveFlashCardsConfig: IncentiveFlashCardsConfig? = null,
  val incentivePopupFlashCard: FlashCard? = null
) : ParentFlowHolder(flowName)
