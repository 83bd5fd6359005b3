/*
 * Models the reply to accepting an order: whether it was granted, plus an optional reason and chat
 * info that default to null when absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels

import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptOrderResponse(
    @SerialName("order_granted")
    val orderGranted: Boolean,
    @SerialName("reason_type")
    @Serializable(with = ReasonTypeSerializer::class)
    val reasonType: AcceptOrderReasonType? = null,
    @SerialName("chat")
    val chatInfoAM: ChatInfoAM? = null
)
