/*
 * Models who a payment is paid to as one of three serializable payee kinds, each carrying one
 * string id under its own snake_case key.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, decoding picks the subclass by matching the discriminator value
 * LEAD, DRIVER or OWNER.
 */
@Serializable
sealed class PayeeApiModel {
    @Serializable
    @SerialName("LEAD")
    data class LeadPayeeApiModel(
        @SerialName("lead_id")
        val leadId: String
    ) : PayeeApiModel()

    @Serializable
    @SerialName("DRIVER")
    data class DriverPayeeApiModel(
        @SerialName("driver_id")
        val driverId: String
    ) : PayeeApiModel()

    @Serializable
    @SerialName("OWNER")
    data class OwnerPayeeApiModel(
        @SerialName("owner_id")
        val ownerId: String
    ) : PayeeApiModel()
}
