/*
 * Holds a banner's text, subtext and call-to-action label and URL decoded from JSON; the enabled
 * flag is decoded but is private to the class.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TdsReductionBanner(
    private val enabled: Boolean,
    val text: String,
    @SerialName("sub_text") val subText: String,
    @SerialName("cta_text") val ctaText: String,
    @SerialName("cta_url") val ctaUrl: String,
)
