/*
 * Decodes the reply to a waypoint completion, mapping the exit_time_stamp key onto a Long
 * property.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteWaypointResponse(
    @SerialName("exit_time_stamp")
    val midWaypointExitTimeStamp: Long
)
