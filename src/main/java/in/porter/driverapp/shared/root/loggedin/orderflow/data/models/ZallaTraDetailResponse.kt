package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse.PendingDeliveryNote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pending delivery note of one order; null when the order has none.
 */
@Serializable
data class ZallaTraDetailResponse(
    @SerialName("pending_note") val pendingDeliveryNotes: PendingDeliveryNote? = null,
)
