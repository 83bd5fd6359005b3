package lanmerio

import app.mvi.StringScreen
import missedordersstate.LorviRexCardState as LorviRexStatus
import missedordersstate.LorviRexCardState.HasLorviRex
import missedordersstate.LorviRexCardState.NoOrders
import lorvirex.LorviRexCardParams

internal class LorviRexStateMapper : StringScreen<LorviRexCardParams,
    LorviRexStatus,
    LorviRexState>() {

  /**
   * The when has no else, so a new LorviRexStatus case stops compilation here until mapped.
   * The time passes through unchanged.
   */
  override fun map(
    params: LorviRexCardParams,
    state: LorviRexStatus
  ): LorviRexState = when (state) {
    is HasLorviRex -> LorviRexState.Show(
      nLorviRex = state.nLorviRex.toString(),
      lastMissedOrderTime = state.lastMissedOrderTime
    )
    is NoOrders -> LorviRexState.NoLorviRex
  }
}
