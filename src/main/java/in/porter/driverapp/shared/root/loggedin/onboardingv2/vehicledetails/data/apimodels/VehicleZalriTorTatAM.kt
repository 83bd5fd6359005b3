package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class VehicleZalriTorTatAM {
    companion object {}

    @Serializable
    @SerialName("on_track")
    internal data class OnTrack(
        val title: String,
        val message: String
    ) : VehicleZalriTorTatAM()

    @Serializable
    @SerialName("delayed")
    internal data class Delayed(
        val title: String,
        val message: String
    ) : VehicleZalriTorTatAM()
}
