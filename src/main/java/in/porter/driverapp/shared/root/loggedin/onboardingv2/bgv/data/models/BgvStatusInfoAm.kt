/*
 * Describes status payloads as a sealed set of three serializable variants, each with an optional
 * header and footer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class BgvStatusInfoAm {

    /**
     * Decoding fails if message or image_url is missing, while a missing header or footer becomes
     * null.
     */
    @Serializable
    data class PendingActionAm(
        val header: String? = null,
        val message: String,
        @SerialName("image_url")
        val imageUrl: String,
        val footer: String? = null
    ) :
        BgvStatusInfoAm()

    /**
     * Lists items from the info_elements key rather than one message.
     */
    @Serializable
    data class OnHoldAm(
        val header: String? = null,
        @SerialName("info_elements")
        val infoItems: List<BgvInfoItemAm>,
        val footer: String? = null
    ) :
        BgvStatusInfoAm()

    /**
     * Here message may be omitted, but image_url is still required.
     */
    @Serializable
    data class RejectedAm(
        val header: String? = null,
        val message: String? = null,
        @SerialName(value = "image_url")
        val imageUrl: String,
        val footer: String? = null
    ) :
        BgvStatusInfoAm()
}
