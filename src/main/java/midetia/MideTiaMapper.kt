/*
 * Maps payment params and an empty state to a new MideTiaState, reading neither input.
 */
package midetia

import app.mvi.StateMapper
import app.state.empty.EmptyState
import payment.PaymentParams

class MideTiaMapper : StateMapper<PaymentParams, EmptyState, MideTiaState> {
  override fun map(params: PaymentParams, state: EmptyState): MideTiaState {
    return MideTiaState()
  }
}
