package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of schedule/order/allocation: the scheduled order to allocate to this driver.
 */
@Serializable
data class AllocateScheduleOrderRequest(
    @SerialName("schedule_order_id")
    private val scheduleOrderId: Int
)
