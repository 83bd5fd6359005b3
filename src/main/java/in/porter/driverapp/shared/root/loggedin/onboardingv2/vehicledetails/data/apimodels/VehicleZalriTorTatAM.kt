/*
 * Models a two-case status, each case with a title and message; polymorphic decoding picks the
 * subclass by its SerialName discriminator.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleZalriTorTatAM {
    companion object {}

    /**
     * A discriminator value of "on_track" decodes to this case.
     */
    @Serializable
    @SerialName("on_track")
    data class OnTrack(
        val title: String,
        val message: String
    ) : VehicleZalriTorTatAM()

    @Serializable
    @SerialName("delayed")
    data class Delayed(
        val title: String,
        val message: String
    ) : VehicleZalriTorTatAM()
}
