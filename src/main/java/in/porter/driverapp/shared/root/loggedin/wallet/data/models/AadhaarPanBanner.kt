/*
 * Banner decoded from JSON, with snake_case keys mapped to the text, subtext and call-to-action
 * label and URL fields.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AadhaarPanBanner(
    private val enabled: Boolean,
    val text: String,
    @SerialName("sub_text") val subText: String,
    @SerialName("cta_text") val ctaText: String,
    @SerialName("cta_url") val ctaUrl: String
)
