/*
 * Suspending operations that deallocate an accepted scheduled order by id and fetch the status of
 * that deallocation.
 */
package scheduleorder.repo

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationStatusResponse

interface AcceptedScheduleOrderRepo {
    suspend fun deallocateOrder(scheduleOrderId: Int): DeAllocationResponse
    suspend fun fetchOrderDeAllocationStatus(scheduleOrderId: Int): DeAllocationStatusResponse
}
