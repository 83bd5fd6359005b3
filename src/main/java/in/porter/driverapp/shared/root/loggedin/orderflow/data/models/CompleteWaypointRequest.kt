/*
 * Builds the JSON body for completing a waypoint; both private properties are still serialized,
 * under the crn_id and curr_waypoint_idx keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteWaypointRequest(
    @SerialName("crn_id")
    private val orderId: String,
    @SerialName("curr_waypoint_idx")
    private val currentWaypointIdx: Int
) : TimestampedBase()
