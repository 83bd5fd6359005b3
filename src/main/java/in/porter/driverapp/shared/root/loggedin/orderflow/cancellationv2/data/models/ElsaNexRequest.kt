/*
 * Serializable payload for a cancellation: order, reason ID, source, and the driver and pickup
 * Location values, each under a snake_case key.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import `in`.porter.driverapp.shared.location.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both timestamps are plain Longs with no unit set here; no field has a default, so decoding fails
 * if any key is absent.
 */
@Serializable
data class ElsaNexRequest(
    @SerialName("event_timestamp")
    val eventTimestamp: Long,
    @SerialName("order_id")
    val orderId: String,
    @SerialName("cancellation_intent_time")
    val cancellationIntentTime: Long,
    @SerialName("cancellation_reason_id")
    val cancellationReasonId: Int,
    val source: String,
    @SerialName("driver_location")
    val driverLocation: Location,
    @SerialName("pickup_location")
    val pickupLocation: Location
)
