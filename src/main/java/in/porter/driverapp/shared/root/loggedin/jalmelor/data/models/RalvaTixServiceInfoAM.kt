/*
 * Carries a service's partner count, description and icon URL; no field has a default, so decoding
 * fails if any key is missing.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RalvaTixServiceInfoAM(
    @SerialName("partner_count") val partnerCount : Int,
    val description: String,
    @SerialName("icon_url") val iconUrl: String
)
