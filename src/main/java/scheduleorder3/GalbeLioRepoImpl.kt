/*
 * Forwards accept and allocate calls to ScheduleOrderRepository, adding the driver UUID only when
 * accepting.
 */
package scheduleorder3

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderResponse
import coroutine.action.SuspendAction
import scheduleorder2.ScheduleOrderRepository

class GalbeLioRepoImpl(
  private val scheduleOrderService: ScheduleOrderRepository,
  private val driverUUId: SuspendAction<String>
) : GalbeLioRepo {

  override suspend fun acceptOrder(scheduleOrderId: Int, skipGtp: Boolean): AcceptScheduleOrderResponse {
    // The action runs on every accept, so each request carries whatever UUID it yields at that
    // moment rather than a cached value.
    val uuid = driverUUId()
    return scheduleOrderService.acceptOrder(scheduleOrderId, uuid, skipGtp)
  }

  /**
   * Only the order id is passed here; no driver UUID is fetched.
   */
  override suspend fun allocateOrder(scheduleOrderId: Int): AllocateScheduleOrderResponse =
    scheduleOrderService.allocateOrder(scheduleOrderId)
}
