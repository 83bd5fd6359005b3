package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One prime benefit row; only subtitle may be absent.
 */
@Serializable
data class BenefitAM(
    val title: String,
    val subtitle: String? = null,
    @SerialName("icon_url") val iconUrl: String,
)
