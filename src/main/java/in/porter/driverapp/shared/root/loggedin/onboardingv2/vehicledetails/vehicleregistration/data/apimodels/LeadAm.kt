/*
 * A serializable lead that holds an id and its vehicle's id.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeadAm(
    val id: String,
    @SerialName("vehicle_external_id")
    val vehicleId: String,
)
