/*
 * Request body naming a driver and a schedule order, sent under the keys driver_uuid and
 * schedule_order_id.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeAllocationRequest(
    @SerialName("driver_uuid")
    private val driverUUID: String,
    @SerialName("schedule_order_id")
    private val scheduleOrderId: Int
)
