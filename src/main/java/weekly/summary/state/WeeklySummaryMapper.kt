package weekly.summary.state

import app.mvi.StringScreen
import app.payment.history.PaymentHistoryContainerParams
import state.placeholder.EmptyState

/**
 * Placeholder mapper: it reads neither params nor state and always gives an empty view model.
 */
class WeeklySummaryMapper :
  StringScreen<PaymentHistoryContainerParams, EmptyState, WeeklySummaryViewModel>() {

  override fun map(
    params: PaymentHistoryContainerParams,
    state: EmptyState
  ): WeeklySummaryViewModel {
    return WeeklySummaryViewModel()
  }
}
