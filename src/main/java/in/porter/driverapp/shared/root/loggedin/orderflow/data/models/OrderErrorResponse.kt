/*
 * Decodes an order error body from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * success and code are decoded but private, so callers read only error and orderStateInfo.
 */
@Serializable
data class OrderErrorResponse(
    @SerialName("success") private val success: Boolean,
    @SerialName("code") private val code: Int,
    @SerialName("error") val error: String,
    @SerialName("order_state_info") val orderStateInfo: OrderStateInfo?
)
