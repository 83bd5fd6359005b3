/*
 * Decoded text fields: a note, a title and a message for when no vehicle is eligible, each
 * required because none is nullable or defaulted.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    @SerialName("note") val note: String,
    @SerialName("title") val title: String,
    @SerialName("no_eligible_vehicles_message") val noEligibleVehicleMessage: String,
)
