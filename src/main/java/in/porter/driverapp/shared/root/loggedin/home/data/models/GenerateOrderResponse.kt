/*
 * Decoded reply to order generation; payment_ref is required because it has no default.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateOrderResponse (
    @SerialName("payment_ref")
    val paymentRef:String,
)
