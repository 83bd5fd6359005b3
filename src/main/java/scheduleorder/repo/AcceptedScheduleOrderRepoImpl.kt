/*
 * Implements AcceptedScheduleOrderRepo by forwarding each call to ScheduleOrderRepository with the
 * order id and the driver UUID. The UUID is not cached: the SuspendAction is invoked on every
 * call, so each request uses whatever value the action returns at that moment.
 */
package scheduleorder.repo

import coroutine.action.SuspendAction
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationStatusResponse
import scheduleorder2.ScheduleOrderRepository

internal class AcceptedScheduleOrderRepoImpl(
    private val scheduleOrderService: ScheduleOrderRepository,
    private val driverUUId: SuspendAction<String>,
) : AcceptedScheduleOrderRepo {

    override suspend fun deallocateOrder(scheduleOrderId: Int): DeAllocationResponse {
        return scheduleOrderService.deallocateOrder(scheduleOrderId, driverUUId())
    }

    override suspend fun fetchOrderDeAllocationStatus(scheduleOrderId: Int): DeAllocationStatusResponse {
        return scheduleOrderService.getDeAllocationStatus(scheduleOrderId, driverUUId())!!
    }
}
