/*
 * Decodes the JSON response that holds an onboardee's onboarding stage, vehicles and owner
 * details, using kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import bgv.BgvInfoAm
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.data.models.BgvInfoResponseSerializer

/**
 * A missing bgv_info or doc_verification_info key decodes to null through the defaults. The
 * bgv_info value is read by BgvInfoResponseSerializer rather than the generated serializer.
 */
@Serializable
data class OwnerAndVehiclesDetailAm(
    @SerialName("onboarding_stage") val onboardingStage: OnboardingStage,
    @SerialName("vehicles") val vehicles: List<VehicleAm>,
    @SerialName("onboardee") val owner: OwnerDetailsAm,
    @Serializable(with = BgvInfoResponseSerializer::class)
    @SerialName("bgv_info") val bgvInfo: BgvInfoAm? = null,
    @SerialName("doc_verification_info") val zalriTorInfoAM: ZalriTorInfoAM? = null,
)
