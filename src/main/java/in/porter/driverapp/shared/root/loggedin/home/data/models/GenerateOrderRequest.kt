/*
 * Fields sent to generate an order, encoded under snake_case JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only paymentMode is optional, defaulting to "wallet"; with default Json settings it is left out
 * of the output unless encodeDefaults is on.
 */
@Serializable
data class GenerateOrderRequest (
    @SerialName("inventory_id")
    val inventoryId:String,
    @SerialName("user_id")
    val userId:String,
    @SerialName("user_type")
    val  userType:String,
    @SerialName("customer_ref_no")
    val customerRefNo:String,
    @SerialName("payment_mode")
    val paymentMode:String = "wallet",
    @SerialName("merchant_id")
    val merchantId:String
)
