/*
 * Exposes schedule orders paired with a StreamState as a StateFlow, alongside suspending fetches
 * for open and accepted orders.
 */
package scheduleorder3

import kotlinx.coroutines.flow.StateFlow
import app.ralvatix.model.ScheduleOrder
import app.state7.StreamState

interface OrderListRepo {
  val orders: StateFlow<Pair<StreamState, List<ScheduleOrder>>>
  suspend fun fetchOpenOrders(doReset: Boolean = false)
  suspend fun fetchAcceptedOrders(doReset: Boolean = false)
}
