/*
 * Suspending data access for schedule orders: listing them by AcceptState, accepting, allocating,
 * de-allocating, querying de-allocation status and fetching labour order details. Schedule order
 * ids are Int, while fetchLabourOrderDetails takes a String id.
 */
package scheduleorder2

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.RalvaTixDetailsResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.ScheduleOrderListResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationStatusResponse
import openstate.AcceptState

interface ScheduleOrderRepository {
  /**
   * Paging defaults to page 0 with 10 items, so callers may pass only orderType and driverId.
   */
  suspend fun fetchScheduleOrders(
    orderType: AcceptState,
    driverId: String,
    page: Int = 0,
    size: Int = 10
  ): ScheduleOrderListResponse

  suspend fun acceptOrder(
    scheduleOrderId: Int,
    driverUUId: String,
    skipGtp: Boolean
  ): AcceptScheduleOrderResponse

  suspend fun fetchLabourOrderDetails(orderId: String): RalvaTixDetailsResponse

  suspend fun allocateOrder(scheduleOrderId: Int): AllocateScheduleOrderResponse

  suspend fun deallocateOrder(scheduleOrderId: Int, driverUUID: String): DeAllocationResponse

  /**
   * The result is nullable, so callers must handle a missing status response.
   */
  suspend fun getDeAllocationStatus(
    scheduleOrderId: Int,
    driverId: String
  ): DeAllocationStatusResponse?
}
