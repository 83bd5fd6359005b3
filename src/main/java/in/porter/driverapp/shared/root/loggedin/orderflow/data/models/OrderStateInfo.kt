package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order's state sent with an order error; only a cancelled order is acted on.
 */
@Serializable
data class OrderStateInfo(
    @SerialName("type") val type: Type
) {
    @Serializable
    enum class Type {
        @SerialName("cancelled") Cancelled
    }
}
