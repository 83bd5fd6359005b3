/*
 * Request body pairing an order identifier, sent as order_id, with any number of delivery-note
 * status updates.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateDNStatusRequest(
    @SerialName("order_id") val crnNumber: String,
    val details: List<UpdateDNStatus>
)
