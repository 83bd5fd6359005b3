/*
 * Serializable body pairing an order ID with an integer cancellation reason ID, encoded as
 * order_id and cancel_reason_id.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CancelTripRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("cancel_reason_id")
    val reasonId: Int
)
