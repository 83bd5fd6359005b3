/*
 * Declares suspending calls that accept a schedule order, with a skipGtp flag, or allocate one,
 * each identified by its integer id.
 */
package scheduleorder3

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderResponse

interface GalbeLioRepo {
  suspend fun acceptOrder(scheduleOrderId: Int, skipGtp: Boolean): AcceptScheduleOrderResponse
  suspend fun allocateOrder(scheduleOrderId: Int): AllocateScheduleOrderResponse
}
