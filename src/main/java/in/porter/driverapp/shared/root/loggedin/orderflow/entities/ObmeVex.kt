/*
 * Serializable order summary holding the fare, addresses, optional customer contact and a
 * cancellation flag, reusing the AcceptOrderDetails address and contact types.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId has no SerialName, so its JSON key stays orderId; customer_info has no default, so it
 * may be null but must appear.
 */
@Serializable
data class ObmeVex(
    val orderId: String,
    @SerialName("driver_fare")
    val driverFare: String,
    val addresses: AcceptOrderDetails.Addresses,
    @SerialName("customer_info")
    val contact: AcceptOrderDetails.Contact?,
    @SerialName("is_cancellation_allowed")
    val isCancellationAllowed: Boolean
)
