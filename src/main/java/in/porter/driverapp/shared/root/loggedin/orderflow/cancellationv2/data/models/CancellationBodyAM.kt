package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancellationBodyAM(
    val title: String,
    val events: Map<String, String>? = null,
    val reasons: List<CancellationReasonAm>,
    @SerialName("warning_message") val warningMessage: WarningMessageAM
)
