/*
 * A serializable title paired with an ordered list of VerificationInfoAM entries, nested twice
 * inside ZalriTorInfoAM.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsInfoAM(
    val title: String,
    val info: List<VerificationInfoAM>
)
