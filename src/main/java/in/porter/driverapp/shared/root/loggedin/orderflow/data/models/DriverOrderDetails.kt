package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import `in`.porter.kmputils.chat.data.models.ChatInfoAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver's current order as the server reports it; order is null when the driver is in none.
 */
@Serializable
data class DriverOrderDetails(
    @SerialName("order") val order: OrderAM? = null,
    @SerialName("sub_status") val subStatus: SubStatus? = null,
    @SerialName("chat_info") val chatInfo: ChatInfoAM? = null,
)
