package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancellationReasonsBodyAM(
    val title: String? = null,
    val description: String,
    @SerialName("warning_message") val warningMessage: WarningMessageAM? = null
)
