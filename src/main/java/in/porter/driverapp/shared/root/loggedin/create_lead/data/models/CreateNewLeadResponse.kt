/*
 * Models the create-lead response for kotlinx.serialization, with a required onboardee and
 * optional nested owner, lead and vehicle objects.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models

import `in`.porter.driverapp.shared.entities.Onboardee
import `in`.porter.driverapp.shared.role.Role
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent owner, lead or vehicle keys decode to null, but an absent onboardee fails decoding.
 */
@Serializable
public data class CreateNewLeadResponse(
    val owner: Owner? = null,
    val lead: Lead? = null,
    val vehicle: Vehicle? = null,
    val onboardee: Onboardee
) {
    /**
     * The JSON key auth fills role, and the private mobile is decoded but not readable from
     * outside the class.
     */
    @Serializable
    data class Owner(
        @SerialName("auth") val role: Role.OwnerRole,
        val name: String,
        private val mobile: String,
        val city: String? = null
    )

    @Serializable
    data class Lead(
        @SerialName("auth") val role: Role.LeadRole,
        private val mobile: String
    )

    /**
     * The vehicle_id key fills vehicleId as an Int.
     */
    @Serializable
    data class Vehicle(
        private val number: String,
        private val type: String,
        @SerialName("vehicle_id") val vehicleId: Int
    )
}
