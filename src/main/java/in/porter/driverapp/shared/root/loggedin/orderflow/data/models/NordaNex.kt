package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The end-trip vicinity instruction: whether the order is trusted and whether to show the message.
@Serializable
data class NordaNex(
    @SerialName("is_trusted") val isTrusted: Boolean,
    @SerialName("show_message") val showMessage: Boolean
)
