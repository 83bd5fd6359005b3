/*
 * Holds a decoded order payload: the required order plus optional sections under snake_case JSON
 * keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent optional keys decode as null; an absent order key fails decoding.
 */
@Serializable
data class OrderDetailsAM(
    val order: OrderAM,
    @SerialName("new_order_config") val newOrderConfig: NewOrderConfigAM? = null,
    @SerialName("schedule_order_details") val scheduleOrderDetails: ScheduleOrderDetailsAM? = null,
    @SerialName("display_config") val displayConfig: DisplayConfigAM? = null
)
