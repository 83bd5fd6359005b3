/*
 * Serializable support settings with a required contact; an absent version becomes 1 and an absent
 * new_support_config becomes null.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerSupportConfig(
    val contact: CustomerSupportContact,
    val version: Int? = 1,
    @SerialName(value = "new_support_config")
    val newSupportConfig: NewSupportConfig? = null
)
