/*
 * Holds the body sent to mark arrival at a pickup, drop or waypoint of an order.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.location.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Private properties are still encoded, so callers can build this request but not read it back;
 * waypointIndex is written under the key index.
 */
@Serializable
data class ArrivedAtPointRequest(
    private val orderCrn: String,
    private val type: ArrivedAtPointEnum,
    @SerialName("index") private val waypointIndex: Int?,
    private val location: Location?,
) {
    @Serializable
    enum class ArrivedAtPointEnum {
        @SerialName("PICKUP")
        PICKUP,

        @SerialName("DROP")
        DROP,

        @SerialName("WAYPOINT")
        WAYPOINT
    }
}
