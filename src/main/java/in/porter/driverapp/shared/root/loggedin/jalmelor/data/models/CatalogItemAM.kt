package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One catalog item of a load-assist order, as the server sends it; only build_type may be null.
 */
@Serializable
data class CatalogItemAM(
    val type: String,
    @SerialName("icon_url") val iconUrl: String,
    val name: String,
    @SerialName("build_type") val buildType: String?,
    val count: Int
)
