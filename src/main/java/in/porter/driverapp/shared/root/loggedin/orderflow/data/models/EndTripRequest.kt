/*
 * Serializable end-trip request holding the order id, a locations string and an optional
 * start-trip request, sent under the snake_case keys order_id and start_trip_request.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndTripRequest(
    @SerialName("order_id")
    val orderId: String,
    val locations: String,
    @SerialName("start_trip_request")
    val startTripRequest: StartTripRequest?
): TimestampedBase()
