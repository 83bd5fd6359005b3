package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CancellationReasonAm(
    val name: String,
    val id: Int,
    val header: HeaderAM? = null,
    val body: CancellationReasonsBodyAM,
    val footer: FooterAM
)
