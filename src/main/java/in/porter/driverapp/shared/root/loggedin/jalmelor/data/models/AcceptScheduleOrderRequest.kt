/*
 * Request body for accepting a scheduled order, encoded with snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The private fields can be set at construction, but callers cannot read them back.
 */
@Serializable
data class AcceptScheduleOrderRequest(
    @SerialName("driver_uuid")
    private val driverUuid: String,
    @SerialName("schedule_order_id")
    private val scheduleOrderId: Int,
    @SerialName("skip_gtp")
    private val skipGtp: Boolean
) {
    companion object
}
