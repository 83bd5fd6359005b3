/*
 * Success body for accepting a scheduled order, where crn becomes null if absent from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptScheduleOrderResponse(
    private val message: String,
    @SerialName("crn")
    val orderCrn: String? = null
) {
    companion object
}
