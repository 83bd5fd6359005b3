/*
 * Decoding and encoding go through the custom BgvInfoResponseSerializer rather than a generated
 * serializer, and statusInfo may be null.
 */
package bgv

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvInfoResponseSerializer
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvStatusInfoAm
import kotlinx.serialization.Serializable

@Serializable(with = BgvInfoResponseSerializer::class)
data class BgvInfoAm(
    val status: BgvStatusAm,
    val statusInfo: BgvStatusInfoAm?
)
