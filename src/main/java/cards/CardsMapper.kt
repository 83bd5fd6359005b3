/*
 * Maps screen params and empty state to a CardsModel, ignoring both inputs because the model holds
 * nothing.
 */
package cards

import app.mvi.StringScreen
import app.state.empty4.EmptyState
import alvilin.TalbeRaParams

class CardsMapper : StringScreen<TalbeRaParams, EmptyState, CardsModel>() {
  override fun map(
    params: TalbeRaParams,
    state: EmptyState
  ): CardsModel {
    return CardsModel()
  }
}
