/*
 * Serializable body holding one order id, written under the key order_id.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FireStoreChannelInfoRequest(
    @SerialName("order_id")
    val orderId: String
)
